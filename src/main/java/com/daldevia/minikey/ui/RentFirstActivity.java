/*
 * Collects a rental listing through a form and posts it, with any attached photos, to the server.
 * Picker dialogs (rent type, shared-room type, gender limit, layout, floor, district and street)
 * report back through the listener methods below. Those methods store codes in fields such as
 * rentType, joinType, sexLimit, area, street, tier and totalTier, and show readable text in the
 * form. Checkbox changes keep the chosen facilities in map, and photos taken or picked are
 * compressed, shown through the grid adapter and queued in uploadPaths. On submit, onClick checks
 * the visible fields and calls sendData, which builds the JSON body and hands it to the inherited
 * uploadData.
 */
package com.daldevia.minikey.ui;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.adapter.CZImgAdapter;
import com.daldevia.minikey.dialog.AreaWheelDialog;
import com.daldevia.minikey.dialog.CameraDialog;
import com.daldevia.minikey.dialog.FloorWheelDialog;
import com.daldevia.minikey.dialog.RentTypeDialog;
import com.daldevia.minikey.dialog.ThirdWheelDialog;
import com.daldevia.minikey.entity.AreaAreas;
import com.daldevia.minikey.entity.AreaEntity;
import com.daldevia.minikey.entity.LoginEntity;
import com.daldevia.minikey.util.GsonUtils;
import com.daldevia.minikey.util.ImageToolUtil;
import com.daldevia.minikey.util.ImgUtil;
import com.daldevia.minikey.util.IntentUtil;
import com.daldevia.minikey.util.MapUtil;
import com.daldevia.minikey.util.MatchUtil;
import com.daldevia.minikey.util.SharePreferenceUtil;
import com.daldevia.minikey.util.ToastUtil;
import com.daldevia.minikey.widget.MyGridView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Registered as the listener of every dialog it opens, so each dialog's choice lands in one of the
 * callback methods below, which dismiss the dialog through the field that holds it.
 */
public class RentFirstActivity extends BaseActivity implements View.OnClickListener,CompoundButton.OnCheckedChangeListener,RentTypeDialog.OnRentTypeListener,
        ThirdWheelDialog.OnThirdLinstener,AreaWheelDialog.OnTwoAreaConfirmListener,CameraDialog.OnCameraLinstener, FloorWheelDialog.OnTwoConfirmListener {

    @BindView(R.id.back_btn)
    ImageView back_btn;
    @BindView(R.id.top_title_tv)
    TextView top_title_tv;
    @BindView(R.id.rent_first_linear)
    LinearLayout rent_first_linear;
    @BindView(R.id.linear_rent_type)
    LinearLayout linear_rent_type;

    @BindView(R.id.houe_type_tv)
    TextView houe_type_tv;//出租类型
    @BindView(R.id.rent_tele_et)
    EditText rent_tele_et;//联系电话
    @BindView(R.id.rent_name_et)
    EditText rent_name_et;//联系人
    @BindView(R.id.rent_type_btn)
    LinearLayout rent_type_btn;

    /**
     * Each checkbox's label text becomes the facility key in map, so sendData can turn it into a
     * code only if the label matches one of its eleven names exactly.
     */
    @BindView(R.id.checkbox_1)
    CheckBox checkbox_1;
    @BindView(R.id.checkbox_2)
    CheckBox checkbox_2;
    @BindView(R.id.checkbox_3)
    CheckBox checkbox_3;
    @BindView(R.id.checkbox_4)
    CheckBox checkbox_4;
    @BindView(R.id.checkbox_5)
    CheckBox checkbox_5;
    @BindView(R.id.checkbox_6)
    CheckBox checkbox_6;
    @BindView(R.id.checkbox_7)
    CheckBox checkbox_7;
    @BindView(R.id.checkbox_8)
    CheckBox checkbox_8;
    @BindView(R.id.checkbox_9)
    CheckBox checkbox_9;
    @BindView(R.id.checkbox_10)
    CheckBox checkbox_10;
    @BindView(R.id.checkbox_11)
    CheckBox checkbox_11;

    @BindView(R.id.area_choice_btn)
    LinearLayout area_choice_btn;
    @BindView(R.id.cz_area_tv)
    TextView cz_area_tv;//选择区域
    @BindView(R.id.cz_property_et)
    EditText cz_property_et;//名称
    @BindView(R.id.cz_rent_type_tv)
    TextView cz_rent_type_tv;
    @BindView(R.id.cz_rent_type_btn)
    LinearLayout cz_rent_type_btn;
    @BindView(R.id.cz_room_btn)
    LinearLayout cz_room_btn;
    @BindView(R.id.cz_room_tv)
    TextView cz_room_tv;
    @BindView(R.id.cz_square_et)
    EditText cz_square_et;//面积
    @BindView(R.id.cz_limit_tv)
    TextView cz_limit_tv;
    @BindView(R.id.cz_limit_btn)
    LinearLayout cz_limit_btn;
    @BindView(R.id.cz_floor_tv)
    TextView cz_floor_tv;
    @BindView(R.id.cz_floor_btn)
    LinearLayout cz_floor_btn;
    @BindView(R.id.cz_money_et)
    EditText cz_money_et;//租金
    @BindView(R.id.cz_title_et)
    EditText cz_title_et;//标题
    @BindView(R.id.cz_desc_et)
    EditText cz_desc_et;//描述
    @BindView(R.id.img_grid_view)
    MyGridView img_grid_view;
    @BindView(R.id.icon_add_img_btn)
    ImageButton icon_add_img_btn;

    @BindView(R.id.cz_submit_btn)
    Button cz_submit_btn;

    /**
     * Reused for three pickers; getType tells them apart by comparing its type argument with the
     * titles passed here in onClick, so those strings must match in both places.
     */
    private RentTypeDialog rentTypeDialog;
    /**
     * These hold the codes sent to the server, not the labels; getType sets them, e.g. choosing 合租
     * gives rentType "2".
     */
    String rentType = "";//出租类型
    String joinType = "";//合租类型
    String sexLimit = "";//性别限制

    /**
     * Rebuilt with fresh options each time one of the three list pickers is opened.
     */
    private ArrayList<String> contents;
    private ThirdWheelDialog thirdWheelDialog;
    private AreaWheelDialog areaDialog;
    private List<AreaAreas> areas;
    /**
     * Floor picker; confirmTwoItem dismisses it through this field.
     */
    private FloorWheelDialog dialog;

    /**
     * Used as a set of checked facility labels: key and value are both the label, so a label
     * checked twice is stored once.
     */
    private HashMap<String,String> map;

    /**
     * Filled by confirmAreaItem and confirmTwoItem and sent as they are by sendData; the matching
     * text views are only used for the emptiness checks on submit.
     */
    String area="";
    String street="";
    String tier="";
    String totalTier="";

    private CameraDialog cameraDialog;
    private File mPhotoFile;
    /**
     * Request codes that let onActivityResult tell a camera result from a gallery result.
     */
    private int CAMERA_RESULT = 100;
    private int RESULT_LOAD_IMAGE = 200;
    private ArrayList<String> paths;
    HashMap<String, SoftReference<Bitmap>> imageCache;
    private CZImgAdapter adapter;
    private SoftReference<Bitmap> srf;
    Bitmap bitmap;
    /**
     * Camera photos are written here, one file per capture, before compression.
     */
    String saveDir = Environment.getExternalStorageDirectory().getPath() + "/doc_image";

    /**
     *  上传的数据
     */
    private ArrayList<File> uploadPaths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rent_first);
        // Binding must run before initView, which dereferences the bound views.
        ButterKnife.bind(this);

        initView();
    }



    /**
     * Wires every clickable row and checkbox to this activity and attaches the photo grid adapter.
     */
    private void initView(){
        top_title_tv.setText(getString(R.string.rent_type1));
        back_btn.setOnClickListener(this);
        cz_submit_btn.setOnClickListener(this);
        // rent_first_linear includes activity_rent_first_item, so ButterKnife.bind(this) has bound its views.
        rent_type_btn.setOnClickListener(this);
        area_choice_btn.setOnClickListener(this);
        cz_rent_type_btn.setOnClickListener(this);
        cz_limit_btn.setOnClickListener(this);
        cz_room_btn.setOnClickListener(this);
        cz_floor_btn.setOnClickListener(this);
        icon_add_img_btn.setOnClickListener(this);

        // map has to exist before the checkbox listeners are set, since each change calls
        // onCheckedChanged, which writes to it.
        map = new HashMap<>();
        checkbox_1.setOnCheckedChangeListener(this);
        checkbox_2.setOnCheckedChangeListener(this);
        checkbox_3.setOnCheckedChangeListener(this);
        checkbox_4.setOnCheckedChangeListener(this);
        checkbox_5.setOnCheckedChangeListener(this);
        checkbox_6.setOnCheckedChangeListener(this);
        checkbox_7.setOnCheckedChangeListener(this);
        checkbox_8.setOnCheckedChangeListener(this);
        checkbox_9.setOnCheckedChangeListener(this);
        checkbox_10.setOnCheckedChangeListener(this);
        checkbox_11.setOnCheckedChangeListener(this);

        adapter = new CZImgAdapter(this,paths,imageCache);
        img_grid_view.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // Each picker button builds a new dialog, shows it and registers this activity as its
        // listener; the submit case validates and sends.
        switch (v.getId()){
            case R.id.back_btn:
                finish();
                break;
            case R.id.rent_type_btn://出租类型
                contents = new ArrayList<>();
                contents.add("整租");
                contents.add("合租");
                rentTypeDialog = new RentTypeDialog(this,contents,"出租类型");
                rentTypeDialog.show();
                rentTypeDialog.setOnRentTypeListener(this);
                break;
            case R.id.area_choice_btn:
                // Requests the districts and streets for a fixed area id; the reply comes back
                // through requestSuccess with the tag "street", and that method opens the area
                // picker.
                String url = ImageToolUtil.getStringUrl("http://api.service.example:6062/SMART-OSS/api","/city/street?addrId=%s");
                url = String.format(url,"440300");
                getMethod(url,Request.Method.GET,"RentFirstActivity","street",true);
                break;
            case R.id.cz_rent_type_btn://合租类型
                contents = new ArrayList<>();
                contents.add("主卧");
                contents.add("次卧");
                contents.add("合租床位");
                rentTypeDialog = new RentTypeDialog(this,contents,"合租类型");
                rentTypeDialog.show();
                rentTypeDialog.setOnRentTypeListener(this);
                break;
            case R.id.cz_limit_btn://出租要求
                contents = new ArrayList<>();
                contents.add("不限男女");
                contents.add("限男");
                contents.add("限女");
                rentTypeDialog = new RentTypeDialog(this,contents,"男女限制");
                rentTypeDialog.show();
                rentTypeDialog.setOnRentTypeListener(this);
                break;
            case R.id.cz_room_btn://户型
                thirdWheelDialog = new ThirdWheelDialog(this,"选择户型");
                thirdWheelDialog.show();
                thirdWheelDialog.setOnThirdLinstener(this);
                break;
            case R.id.cz_floor_btn://楼层
                dialog = new FloorWheelDialog(this,"选择楼层");
                dialog.show();
                dialog.setOnTwoConfirmListener(this);
                break;
            case R.id.icon_add_img_btn:
                cameraDialog = new CameraDialog(this, "拍照", "相册");
                cameraDialog.show();
                cameraDialog.setOnCameraLinstener(this);
                break;
            case R.id.cz_submit_btn://提交出租
                String czType = houe_type_tv.getText().toString();//出租类型
                String czProperty = cz_property_et.getText().toString().trim();//名称
                String czArea = cz_area_tv.getText().toString();//区域
                String czRoom = cz_room_tv.getText().toString();//户型
                String czSquare = cz_square_et.getText().toString().trim();//面积
                String czFloor = cz_floor_tv.getText().toString();//楼层
                String czMoney = cz_money_et.getText().toString().trim();//租金
                String czTitle = cz_title_et.getText().toString().trim();//标题
                String czDesc = cz_desc_et.getText().toString().trim();//描述
                String rentName = rent_name_et.getText().toString().trim();//联系人
                String rentTele = rent_tele_et.getText().toString().trim();
                // Checks stop at the first failure and show a single toast, so the user is led
                // through the fields in this order; the rent type is checked through the label
                // that getType writes.
                if (czType.equals("")){
                    ToastUtil.setShortToast(this,"请选择出租类型");
                    return;
                }
                if (czProperty.equals("")){
                    ToastUtil.setShortToast(this,"小区不能为空");
                    return;
                }
                if (czArea.equals("")){
                    ToastUtil.setShortToast(this,"请选择区域");
                    return;
                }
                if (czRoom.equals("")){
                    ToastUtil.setShortToast(this,"请选择户型");
                    return;
                }
                if (czSquare.equals("")){
                    ToastUtil.setShortToast(this,"面积不能为空");
                    return;
                }
                if (czFloor.equals("")){
                    ToastUtil.setShortToast(this,"请选择楼层");
                    return;
                }
                if (czMoney.equals("")){
                    ToastUtil.setShortToast(this,"租金不能为空");
                    return;
                }
                // Length counts Java chars, so a 7-char title is refused and anything from 8 to 20
                // passes.
                if (czTitle.length()<8 || czTitle.length()>20){
                    ToastUtil.setShortToast(this,"请输入8-20字以内的标题");
                    return;
                }
                if (czDesc.equals("")){
                    ToastUtil.setShortToast(this,"房屋描述不能为空");
                    return;
                }
                if (rentName.length() < 2){
                    ToastUtil.setShortToast(this,"联系人输入有误，至少2个字");
                    return;
                }
                if (!MatchUtil.isMobileNO(rentTele)){
                    ToastUtil.setShortToast(this,"您输入的联系电话有误");
                    return;
                }
                // Only shared rent demands the shared-room type and the gender limit; both
                // branches pass the same fields, so for whole rent joinType and sexLimit go out as
                // they stand, empty unless a choice was made.
                if (czType.equals("合租")){
                    String czJoin = cz_rent_type_tv.getText().toString();
                    String czSexLimit = cz_limit_tv.getText().toString();
                    if (czJoin.equals("")){
                        ToastUtil.setShortToast(this,"请选择合租类型");
                        return;
                    }
                    if (czSexLimit.equals("")){
                        ToastUtil.setShortToast(this,"请选择男女限制");
                        return;
                    }

                    // Codes from the fields (rentType, area, street, tier, totalTier, joinType,
                    // sexLimit) are sent instead of labels, while name, room, area size, money,
                    // title, description and contact come from the form text.
                    sendData(rentType,czProperty,area,street,czRoom,czSquare,tier,totalTier,czMoney,czTitle,czDesc,rentName,rentTele,joinType,sexLimit);
                }else {//整租
                    sendData(rentType,czProperty,area,street,czRoom,czSquare,tier,totalTier,czMoney,czTitle,czDesc,rentName,rentTele,joinType,sexLimit);
                }
                break;

        }
    }

    @Override
    public void confirmTwoItem(String item1, int pos1, String item2, int pos2) {
        dialog.dismiss();
        this.tier = String.valueOf(pos1+1);
        this.totalTier = String.valueOf(pos2+1);
        cz_floor_tv.setText(String.format("%s%s",item1,item2));
    }

    @Override
    protected void updateSuccess(String jsonStr) {
        super.updateSuccess(jsonStr);

        LoginEntity loginEntity = GsonUtils.parseJson(jsonStr,LoginEntity.class);
        if (loginEntity.getCode().equals("0")){
            ToastUtil.setShortToast(this,"发布成功");
            finish();
        }else if (loginEntity.getCode().equals("104") || loginEntity.getCode().equals("102")){
            ToastUtil.setShortToast(this,"登录超时,请重新登录");
            // commit writes synchronously, so the preferences are already empty when the login
            // screen starts.
            SharePreferenceUtil.getPreference(this).edit().clear().commit();
            IntentUtil.startActivity(this,LoginActivity.class);
        }

    }

    /**
     * Builds the request body from MapUtil.setCZMap plus a facility array and sends it with the
     * queued photo files through uploadData; any exception in this block is only printed, so the
     * user sees no message.
     */
    private void sendData(String czType,String czProperty,String czArea,String czStreet,String czRoom,String czSquare,String czFloor,String czTotalFloor,
                          String czMoney,String czTitle,String czDesc,String rentName,String rentTele,String czJoin,String czSexLimit){
        // Keys come from a HashMap, so the facility order follows hash order, not checkbox order.
        List<String> list = new ArrayList<>();
        for(Map.Entry<String,String> entry:map.entrySet()){
            list.add(entry.getKey());
        }

        // Each label becomes a code string from "0" to "10"; e.g. checking 床 and 空调 yields "0" and
        // "7" in some order, and a label that is not among these eleven adds nothing.
        JSONArray facility = new JSONArray();
        for (int i=0;i<list.size();i++){
            if (list.get(i).equals("床")){
                facility.put("0");
            }else if (list.get(i).equals("家具")){
                facility.put("1");
            }else if (list.get(i).equals("暖气")){
                facility.put("2");
            }else if (list.get(i).equals("煤气")){
                facility.put("3");
            }else if (list.get(i).equals("宽带网")){
                facility.put("4");
            }else if (list.get(i).equals("电视")){
                facility.put("5");
            }else if (list.get(i).equals("冰箱")){
                facility.put("6");
            }else if (list.get(i).equals("空调")){
                facility.put("7");
            }else if (list.get(i).equals("热水器")){
                facility.put("8");
            }else if (list.get(i).equals("洗衣机")){
                facility.put("9");
            }else if (list.get(i).equals("微波炉")){
                facility.put("10");
            }
        }

        try{
            Map<String,Object> maps = MapUtil.setCZMap(czType,czProperty,czArea,czStreet,czRoom,czSquare,czFloor,czTotalFloor,
                    czMoney,czTitle,czDesc,rentName,rentTele,czJoin,czSexLimit);
            JSONObject jsonObject = new JSONObject(maps);
            // Added after the map is converted, so facility goes out as a JSON array; put replaces
            // any facility key the map may already have.
            jsonObject.put("facility",facility);

            String url = ImageToolUtil.getStringUrl("http://api.service.example:6062/SMART-OSS/api","/rent/house");
            // The stored phone value is what uploadData receives as its login status argument.
            String loginStatus = SharePreferenceUtil.getPhone(this);
            uploadData(this,url,jsonObject,uploadPaths,loginStatus,true);

        }catch(Exception e){
            e.printStackTrace();
        }


    }

    @Override
    public void getType(String content, String type, int pos) {
        rentTypeDialog.dismiss();
        if (type.equals("出租类型")){
            // Any content other than 整租 counts as shared rent, which sets rentType "2" and reveals
            // the shared-rent section for its extra pickers.
            if (content.equals("整租")){
                rentType = "1";
                linear_rent_type.setVisibility(View.GONE);
            }else {//合租
                rentType = "2";
                linear_rent_type.setVisibility(View.VISIBLE);
            }
            houe_type_tv.setText(content);
        }else if (type.equals("合租类型")){
            if (content.equals("主卧")){
                joinType = "1";
            }else if (content.equals("次卧")){
                joinType = "2";
            }else if (content.equals("合租床位")){
                joinType = "3";
            }
            cz_rent_type_tv.setText(content);
        }else if (type.equals("男女限制")){
            // The codes run against the list order: 不限男女 is "2", 限男 "1" and 限女 "0"; pos is not
            // used.
            if (content.equals("不限男女")){
                sexLimit = "2";
            }else if (content.equals("限男")){
                sexLimit = "1";
            }else if (content.equals("限女")){
                sexLimit = "0";
            }
            cz_limit_tv.setText(content);
        }

    }

    @Override
    public void getHouseType(String item1, String item2, String item3) {
        thirdWheelDialog.dismiss();
        String houseType = String.format("%s%s%s",item1,item2,item3);
        cz_room_tv.setText(houseType);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        CheckBox checkBox = (CheckBox) buttonView;
        String item = checkBox.getText().toString();
        if (isChecked){
            map.put(item,item);
        }else {
            Iterator<Map.Entry<String,String>> it = map.entrySet().iterator();
            while (it.hasNext()){
                Map.Entry<String,String> entry = it.next();
                if (entry.getKey().equals(item)){
                    it.remove();
                }
            }
        }
    }

    @Override
    protected void requestSuccess(JSONObject response, String tag) {
        super.requestSuccess(response, tag);
        AreaEntity entity = GsonUtils.parseJson(response.toString(), AreaEntity.class);
        if (tag.equals("street")){
            if (entity.getCode().equals("0")){
                ArrayList<HashMap<String,ArrayList<String>>> maps = new ArrayList<>();

                areas = entity.getData().getAreas();
                // Each district becomes a one-entry map from its name to its streets, kept in
                // server order, so two districts give a list of two maps for the wheel.
                for (AreaAreas areas : areas){
                    HashMap<String,ArrayList<String>> map = new HashMap<>();
                    map.put(areas.getName(),areas.getStreets());
                    maps.add(map);
                }
                areaDialog = new AreaWheelDialog(this,maps,"选择区域");
                areaDialog.show();
                areaDialog.setOnTwoAreaConfirmListener(this);
            }else if (entity.getCode().equals("104") || entity.getCode().equals("102")){
                ToastUtil.setShortToast(this,"登录超时,请重新登录");
                SharePreferenceUtil.getPreference(this).edit().clear().commit();
                IntentUtil.startActivity(this,LoginActivity.class);
            }
        }
    }

    @Override
    public void confirmAreaItem(String item1, int pos1, String item2, int pos2) {
        area = item1;
        street = item2;
        cz_area_tv.setText(String.format("%s%s",item1,item2));
        areaDialog.dismiss();

    }

    @Override
    public void cancel() {
        cameraDialog.dismiss();
    }

    @Override
    public void getSecond() {
        cameraDialog.dismiss();
        Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(i, RESULT_LOAD_IMAGE);
    }

    @Override
    public void getFirst() {
        cameraDialog.dismiss();
        /** 判断sd卡是否存在并且正常安装 */
        String SDState = Environment.getExternalStorageState();
        if (SDState.equals(Environment.MEDIA_MOUNTED)) {
            // Millisecond time keeps names distinct for captures made at different milliseconds.
            String fileName = String.format("%s%s", System.currentTimeMillis(), ".jpg");//精确到毫秒的系统时间+".jpg"
            mPhotoFile = new File(saveDir, fileName);//创建文件用于保存照片
            // The directory has to exist before createNewFile, which throws IOException when the
            // parent folder is missing.
            new File(saveDir).mkdirs();
            /** 如果文件不存在则创建 */
            if (!mPhotoFile.exists()) {
                try {
                    mPhotoFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(getApplication(), "照片创建失败!", Toast.LENGTH_LONG).show();
                    return;
                }
            }
            /** 创建一个用于启动相机摄像的Intent */
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            /**指定摄像后获取全尺寸图片的输出文件位置*/
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mPhotoFile));
            // mPhotoFile stays set, so onActivityResult can find the photo after the camera
            // returns.
            startActivityForResult(intent, CAMERA_RESULT);/** 以可以获得资源的方式启动Activity */
        } else {
            Toast.makeText(getApplication(), "sdcard无效或没有插入!",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == CAMERA_RESULT) && (resultCode == RESULT_OK)) {
            if (mPhotoFile != null && mPhotoFile.exists()) {

                // 压缩拍摄的照片，将压缩之后的图片解析成bitmap
                String compressPath = "";
                try {
                    compressPath = ImgUtil.compressImage(getApplicationContext(), mPhotoFile.getPath());
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                bitmap = BitmapFactory.decodeFile(new File(compressPath).getPath(), ImageToolUtil.getBitmapOption(2));

                srf = new SoftReference<Bitmap>(bitmap);
                uploadPaths.add(new File(compressPath));
                adapter.addBitmap(new File(compressPath).getPath(), srf);
                // The add button is hidden when the adapter reaches exactly 6 images, so with it
                // gone no seventh can be added from it.
                if (adapter.getCount() == 6) {
                    icon_add_img_btn.setVisibility(View.GONE);
                }

                adapter.notifyDataSetChanged();
            }

        } else if ((requestCode == RESULT_LOAD_IMAGE) && (resultCode == RESULT_OK) && null != data) {//相册设置
            Uri selectedImage = data.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            // Looks up the file path of the picked image through the media DATA column; a null
            // cursor ends here with nothing added.
            Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
            if (cursor == null) {
                return;
            }
            String picturePath;
            try {
                // An empty cursor returns without adding an image; the finally block still closes
                // the cursor.
                if (!cursor.moveToFirst()) {
                    return;
                }
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                picturePath = cursor.getString(columnIndex);
            } finally {
                cursor.close();
            }

            // 相册做了压缩功能，将压缩之后的图片，解析成bitmap；压缩失败时使用原图路径
            String compressPath = picturePath;
            try {
                compressPath = ImgUtil.compressImage(getApplicationContext(), picturePath);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            bitmap = BitmapFactory.decodeFile(new File(compressPath).getPath(), ImageToolUtil.getBitmapOption(2));

            srf = new SoftReference<Bitmap>(bitmap);
            uploadPaths.add(new File(compressPath));
            adapter.addBitmap(new File(compressPath).getPath(),srf);
            // Same limit as the camera branch: the sixth image hides the add button.
            if (adapter.getCount() == 6){
                icon_add_img_btn.setVisibility(View.GONE);
            }

            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bitmap != null){
            bitmap.recycle();
        }
        adapter.clearData();
        adapter.notifyDataSetChanged();
    }

}
