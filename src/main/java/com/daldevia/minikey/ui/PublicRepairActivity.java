/*
 * Screen for filing a public repair request: it takes the category and type from the launching
 * Intent, lets the user pick a community and a repair type from lists fetched from the server, and
 * attaches photos from the camera or the gallery. Clicks on the property and type rows set btn and
 * then call getMethod with a request tag. requestSuccess turns the JSON for that tag into a list
 * of names and opens OneWheelDialog, and confirmItem checks btn to decide which field the chosen
 * index fills. Photos are compressed, decoded at reduced size and added to both uploadPaths and
 * the grid adapter. Server codes 104 and 102 clear the stored preferences and open the login
 * screen.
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
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.adapter.CZImgAdapter;
import com.daldevia.minikey.dialog.CameraDialog;
import com.daldevia.minikey.dialog.OneWheelDialog;
import com.daldevia.minikey.entity.Community;
import com.daldevia.minikey.entity.CommunityEntity;
import com.daldevia.minikey.entity.LoginEntity;
import com.daldevia.minikey.entity.PublicEntity;
import com.daldevia.minikey.entity.PublicType;
import com.daldevia.minikey.util.GsonUtils;
import com.daldevia.minikey.util.ImageToolUtil;
import com.daldevia.minikey.util.ImgUtil;
import com.daldevia.minikey.util.IntentUtil;
import com.daldevia.minikey.util.SharePreferenceUtil;
import com.daldevia.minikey.util.ToastUtil;
import com.daldevia.minikey.widget.MyGridView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class PublicRepairActivity extends BaseActivity implements View.OnClickListener, OneWheelDialog.OnConfirmListener, CameraDialog.OnCameraLinstener {

    @BindView(R.id.back_btn)
    ImageView back_btn;
    @BindView(R.id.top_title_tv)
    TextView top_title_tv;

    @BindView(R.id.public_city_btn)
    RelativeLayout public_city_btn;
    @BindView(R.id.public_city_tv)
    TextView public_city_tv;
    @BindView(R.id.public_property_btn)
    RelativeLayout public_property_btn;
    @BindView(R.id.public_property_tv)
    TextView public_property_tv;
    @BindView(R.id.public_type_btn)
    RelativeLayout public_type_btn;
    @BindView(R.id.public_type_tv)
    TextView public_type_tv;
    @BindView(R.id.public_desc_et)
    EditText public_desc_et;

    @BindView(R.id.icon_add_img_btn)
    ImageButton icon_add_img_btn;
    @BindView(R.id.public_img_grid_view)
    MyGridView public_img_grid_view;
    @BindView(R.id.public_submit_btn)
    Button public_submit_btn;

    /**
     * Holds the open list dialog so confirmItem can dismiss it; it is replaced each time a list
     * arrives.
     */
    private OneWheelDialog dialog;
    /**
     * Names shown in the dialog; each list is cleared before it is refilled so repeated taps don't
     * stack duplicates, and index i matches communities or types index i, which confirmItem relies
     * on.
     */
    private ArrayList<String> communityNames = new ArrayList<>();
    private ArrayList<String> publicTypes = new ArrayList<>();

    private List<Community> communities;
    private List<PublicType> types;

    /**
     * Records which row opened the list dialog, "property" or "type"; it must be set before the
     * request goes out because confirmItem branches on it.
     */
    String btn;
    String reqUrl;
    /**
     * typeId starts from the Intent and is replaced by the type picked in the dialog; communityId
     * is set only by a dialog pick.
     */
    String typeId;
    String typeName;
    String categoryName;
    String categoryId;
    String communityId;

    /**
     * Last decoded photo, overwritten on each add; the grid gets it through a SoftReference, which
     * the garbage collector may clear under memory pressure.
     */
    Bitmap bitmap;
    HashMap<String, SoftReference<Bitmap>> imageCache;
    private SoftReference<Bitmap> srf;
    private ArrayList<String> paths;
    /**
     * Camera output file, created in getFirst and read back in onActivityResult, so it must
     * outlive the camera activity.
     */
    private File mPhotoFile;
    private CameraDialog cameraDialog;
    /**
     * Request codes that onActivityResult matches to tell a camera result from a gallery result.
     */
    private int CAMERA_RESULT = 100;
    private int RESULT_LOAD_IMAGE = 200;
    /**
     * 图片保存地址
     */
    String folder = Environment.getExternalStorageDirectory().getPath() + "/doc_image";

    private CZImgAdapter imgAdapter;
    /**
     * Compressed image files in the order they were added, one per grid entry.
     */
    private ArrayList<File> uploadPaths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_repair);
        ButterKnife.bind(this);
        // Any of these four extras may be absent and stay null; categoryId is later put into the
        // type request URL.
        Intent intent = getIntent();
        typeId = intent.getStringExtra("typeId");
        typeName = intent.getStringExtra("typeName");
        categoryName = intent.getStringExtra("categoryName");
        categoryId = intent.getStringExtra("categoryId");
        initView();

    }

    private void initView() {
        top_title_tv.setText(categoryName);
        back_btn.setOnClickListener(this);
        public_type_tv.setText(typeName);
        public_city_btn.setOnClickListener(this);
        public_property_btn.setOnClickListener(this);
        public_type_btn.setOnClickListener(this);
        icon_add_img_btn.setOnClickListener(this);
        public_submit_btn.setOnClickListener(this);
        // Photos reach this adapter later through addBitmap in onActivityResult.
        imgAdapter = new CZImgAdapter(PublicRepairActivity.this, paths, imageCache);
        public_img_grid_view.setAdapter(imgAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.public_city_btn:

                break;
            // Sets btn before the request so the later pick fills the community field; the
            // "community" tag selects the matching branch in requestSuccess.
            case R.id.public_property_btn:
                btn = "property";
                reqUrl = String.format("http://server.example:6062/SMART-OSS/api/community/community?addrId=%s", "440300");
                getMethod(reqUrl, Request.Method.GET, "PersonRepairTwoActivity", "community", true);
                break;
            // The type list depends on categoryId from the Intent, and its response is handled
            // under the "type" tag.
            case R.id.public_type_btn:
                btn = "type";
                reqUrl = String.format("http://server.example:6062/SMART-OSS/api/repair/type?system=1&categoryId=%s", categoryId);
                getMethod(reqUrl, Request.Method.GET, "PersonRepairTwoActivity", "type", true);
                break;
            // The dialog calls back getFirst for the camera, getSecond for the gallery, or cancel.
            case R.id.icon_add_img_btn:
                cameraDialog = new CameraDialog(PublicRepairActivity.this, "拍照", "相册");
                cameraDialog.show();
                cameraDialog.setOnCameraLinstener(PublicRepairActivity.this);
                break;
            // Checks run in order, community first and then type, and a toast names the first one
            // missing; the description may be empty. public_type_tv starts with the Intent's
            // typeName, so the type check fails only when none was passed or it was empty.
            case R.id.public_submit_btn:
                String property = public_property_tv.getText().toString();
                String type = public_type_tv.getText().toString();
                String desc = public_desc_et.getText().toString().trim();
                if (property.equals("")) {
                    ToastUtil.setShortToast(PublicRepairActivity.this, "请选择小区");
                } else if (type.equals("")) {
                    ToastUtil.setShortToast(PublicRepairActivity.this, "请选择报修类型");
                } else {
                    // Builds the order URL, then replaces its default host part with the server
                    // address saved in preferences.
                    reqUrl = ImageToolUtil.getStringUrl("http://server.example:6062/SMART-OSS/api", "/repair/order");
                    reqUrl = reqUrl.replace("server.example:6062", SharePreferenceUtil.getdefaultServerIp(this));
                    String phone = SharePreferenceUtil.getPhone(this);
                }
                break;
        }
    }

    /**
     * Handles the submit response: code "0" reports success and closes the screen, 104 or 102
     * force a new login, and any other code shows nothing.
     */
    @Override
    protected void updateSuccess(String result) {
        super.updateSuccess(result);
        LoginEntity entity = GsonUtils.parseJson(result, LoginEntity.class);
        if (entity.getCode().equals("0")) {
            ToastUtil.setShortToast(PublicRepairActivity.this, "公共报修提交成功");
            finish();
        } else if (entity.getCode().equals("104") || entity.getCode().equals("102")) {
            ToastUtil.setShortToast(PublicRepairActivity.this, "登录超时,请重新登录");
            SharePreferenceUtil.getPreference(PublicRepairActivity.this).edit().clear().commit();
            IntentUtil.startActivity(PublicRepairActivity.this, LoginActivity.class);
        }
    }

    @Override
    protected void requestSuccess(JSONObject response, String reqType) {
        super.requestSuccess(response, reqType);
        // Branches on the tag that was passed to getMethod.
        if (reqType.equals("community")) {
            CommunityEntity entity = GsonUtils.parseJson(response.toString(), CommunityEntity.class);
            if (entity.getCode().equals("0")) {
                communityNames.clear();
                // Keeps the entity list next to the names so confirmItem can map the picked index
                // back to an id.
                communities = entity.getData().getCommunities();
                for (Community c : communities) {
                    communityNames.add(c.getName());
                }
                setOpenDialog(communityNames, "选择小区");
            } else if (entity.getCode().equals("104") || entity.getCode().equals("102")) {
                ToastUtil.setShortToast(PublicRepairActivity.this, "登录超时,请重新登录");
                SharePreferenceUtil.getPreference(PublicRepairActivity.this).edit().clear().commit();
                IntentUtil.startActivity(PublicRepairActivity.this, LoginActivity.class);
            }
        } else if (reqType.equals("type")) {
            PublicEntity entity = GsonUtils.parseJson(response.toString(), PublicEntity.class);
            if (entity.getCode().equals("0")) {
                // Only the first category's types are listed.
                types = entity.getData().getCategorys().get(0).getTypes();
                publicTypes.clear();
                for (PublicType c : types) {
                    publicTypes.add(c.getTypeName());
                }
                setOpenDialog(publicTypes, "报修类型");
            } else if (entity.getCode().equals("104") || entity.getCode().equals("102")) {
                ToastUtil.setShortToast(PublicRepairActivity.this, "登录超时,请重新登录");
                SharePreferenceUtil.getPreference(PublicRepairActivity.this).edit().clear().commit();
                IntentUtil.startActivity(PublicRepairActivity.this, LoginActivity.class);
            }
        }
    }

    /**
     * The parameter called communityNames carries whichever list is being shown, communities or
     * types; propertyName becomes the dialog title.
     */
    private void setOpenDialog(ArrayList<String> communityNames, String propertyName) {
        dialog = new OneWheelDialog(PublicRepairActivity.this, "", communityNames, propertyName);
        dialog.show();
        dialog.setOnConfirmListener(PublicRepairActivity.this);
    }

    /**
     * position indexes the list last shown, which lines up with communities or types because both
     * name lists are built from them in the same order. Example: picking the third community sets
     * communityId from communities.get(2).
     */
    @Override
    public void confirmItem(String item, int position) {
        dialog.dismiss();
        if (btn.equals("property")) {
            public_property_tv.setText(item);
            communityId = communities.get(position).getCommunityId();
        } else if (btn.equals("type")) {
            public_type_tv.setText(item);
            typeId = types.get(position).getTypeId();
        }
    }

    @Override
    public void cancel() {
        // Each camera-dialog callback closes cameraDialog before doing anything else.
        cameraDialog.dismiss();
    }

    @Override
    public void getSecond() {
        cameraDialog.dismiss();
        Intent intent2 = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        //用Intent来启动相册的Activity
        //选完图片之后在onActivityResult中按RESULT_LOAD_IMAGE处理
        startActivityForResult(intent2, RESULT_LOAD_IMAGE);
    }

    @Override
    public void getFirst() {
        // Names the file after the current time in milliseconds plus .jpg, creates the folder and
        // the empty file, then passes the file's Uri as EXTRA_OUTPUT so the camera writes the full
        // image there. If creating the file throws, it shows a toast and stops without opening the
        // camera; without mounted external storage it only shows a toast.
        cameraDialog.dismiss();
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            String fileName = String.format("%s%s", System.currentTimeMillis(), ".jpg");
            mPhotoFile = new File(folder, fileName);
            new File(folder).mkdirs();
            if (!mPhotoFile.exists()) {// 当文件已存在的时候不重复创建
                try {
                    mPhotoFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(getApplication(), "照片创建失败!", Toast.LENGTH_LONG).show();
                    return;
                }
            }
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mPhotoFile));
            startActivityForResult(intent, CAMERA_RESULT);// 启动系统照相机
        } else {
            Toast.makeText(getApplication(), "sdcard无效或没有插入!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches follow the same steps: compress, decode with getBitmapOption(2), add the
        // file to uploadPaths and the bitmap to the grid, then refresh.
        if (requestCode == CAMERA_RESULT && resultCode == RESULT_OK) {
            if (mPhotoFile != null && mPhotoFile.exists()) {
                // If compression throws FileNotFoundException, the exception is only printed and
                // ph keeps its initial value.
                String ph = "";
                try {
                    ph = ImgUtil.compressImage(PublicRepairActivity.this.getApplicationContext(), mPhotoFile.getPath());
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                File newFile = new File(ph);
                bitmap = BitmapFactory.decodeFile(newFile.getPath(), ImageToolUtil.getBitmapOption(2));
                srf = new SoftReference<Bitmap>(bitmap);
                uploadPaths.add(newFile);
                imgAdapter.addBitmap(newFile.getPath(), srf);
                // This is checked after each add, so the add button disappears when the sixth
                // image arrives, and nothing in this class shows it again.
                if (imgAdapter.getCount() == 6) {
                    icon_add_img_btn.setVisibility(View.GONE);
                }
                imgAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == RESULT_LOAD_IMAGE && resultCode == RESULT_OK && null != data) {
            Uri selectedImage = data.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            // Resolves the picked content Uri to a file path through the DATA column; a missing or
            // empty result adds nothing.
            Cursor cursor = PublicRepairActivity.this.getContentResolver().query(selectedImage, filePathColumn, null, null, null);
            if (cursor == null) {
                return;
            }
            if (!cursor.moveToFirst()) {
                cursor.close();
                return;
            }
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            String picturePath = cursor.getString(columnIndex);
            cursor.close();
            // On FileNotFoundException the path picked from the gallery is kept unchanged.
            try {
                picturePath = ImgUtil.compressImage(PublicRepairActivity.this.getApplicationContext(), picturePath);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            File file = new File(picturePath);
            bitmap = BitmapFactory.decodeFile(file.getPath(), ImageToolUtil.getBitmapOption(2));
            srf = new SoftReference<Bitmap>(bitmap);
            uploadPaths.add(file);
            imgAdapter.addBitmap(file.getPath(), srf);
            if (imgAdapter.getCount() == 6) {
                icon_add_img_btn.setVisibility(View.GONE);
            }
            imgAdapter.notifyDataSetChanged();
        }
    }
}
