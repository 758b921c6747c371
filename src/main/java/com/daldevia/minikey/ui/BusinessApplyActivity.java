/*
 * Collects a merchant application form: the user picks a service category and a district and
 * street, adds photos from the camera or gallery until the grid holds six, and submits the fields
 * together with the photo files. Clicks are dispatched in onClick. The dialog callbacks (getType,
 * confirmAreaItem, getFirst, getSecond, cancel) fill typeIndex, area, street and uploadPaths, and
 * the submit branch reads them later. The area picker opens only after requestSuccess receives the
 * server's "street" response. Photos return through onActivityResult, where they are compressed,
 * shown through the grid adapter and queued for upload.
 */
package com.daldevia.minikey.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.daldevia.minikey.dialog.RentTypeDialog;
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
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class BusinessApplyActivity extends BaseActivity implements View.OnClickListener, RentTypeDialog.OnRentTypeListener, AreaWheelDialog.OnTwoAreaConfirmListener,CameraDialog.OnCameraLinstener{
    @BindView(R.id.back_btn)
    ImageView back_btn;
    @BindView(R.id.top_title_tv)
    TextView top_title_tv;
    @BindView(R.id.linear_apply)
    LinearLayout linear_apply;
    @BindView(R.id.apply_name_et)
    EditText apply_name_et;

    @BindView(R.id.apply_service_type_btn)
    LinearLayout apply_service_type_btn;
    @BindView(R.id.apply_service_type_tv)
    TextView apply_service_type_tv;
    @BindView(R.id.apply_area_btn)
    LinearLayout apply_area_btn;
    @BindView(R.id.apply_area_tv)
    TextView apply_area_tv;
    @BindView(R.id.apply_adress_et)
    EditText apply_adress_et;
    @BindView(R.id.apply_person_et)
    EditText apply_person_et;
    @BindView(R.id.apply_tele_et)
    EditText apply_tele_et;
    @BindView(R.id.apply_service_item_et)
    EditText apply_service_item_et;
    @BindView(R.id.apply_feature_et)
    EditText apply_feature_et;
    @BindView(R.id.apply_desc_et)
    EditText apply_desc_et;
    @BindView(R.id.apply_img_btn)
    ImageButton apply_img_btn;
    @BindView(R.id.apply_img_grid_view)
    MyGridView apply_img_grid_view;
    @BindView(R.id.apply_submit_btn)
    Button apply_submit_btn;

    /**
     * Kept as a field so getType can dismiss the same dialog it was opened with.
     */
    private RentTypeDialog dialog;
    /**
     * Rebuilt from the apply_type string array on every tap of the service type button.
     */
    private ArrayList<String> contents;
    /**
     * Stays -1 until getType stores the chosen row position. Submit sends it as a string, so
     * position 2 goes out as "2".
     */
    private int typeIndex = -1;
    private List<AreaAreas> areas;
    /**
     * area and street stay empty until confirmAreaItem stores the picker choice. Submit sends
     * these two values, not the joined text shown on screen.
     */
    String area = "";
    String street = "";
    private AreaWheelDialog areaDialog;
    private CZImgAdapter adapter;

    /**
     * Target file handed to the camera in getFirst. onActivityResult reads it back, so it must be
     * kept between those two calls.
     */
    private File mPhotoFile;
    private SoftReference<Bitmap> srf;
    /**
     * Holds only the most recently decoded photo, and onDestroy recycles just this one.
     */
    Bitmap bitmap;
    HashMap<String, SoftReference<Bitmap>> imageCache;

    private ArrayList<String> paths;
    private CameraDialog cameraDialog;
    /**
     * Request codes that let onActivityResult tell a camera capture (100) from a gallery pick
     * (200).
     */
    private int CAMERA_RESULT = 100;
    private int RESULT_LOAD_IMAGE = 200;
    /**
     * Directory on external storage where camera photos are written. getFirst creates it on
     * demand.
     */
    String saveDir = Environment.getExternalStorageDirectory().getPath() + "/doc_image";
    /**
     * Compressed image files, in the order they were added. Submit sends this whole list with the
     * form.
     */
    private ArrayList<File> uploadPaths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_apply);
        // Binding must come before initView, because it assigns every view field that initView
        // uses.
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        back_btn.setOnClickListener(this);
        top_title_tv.setText(getResources().getString(R.string.business_apply));

        // linear_apply includes activity_business_apply_item, so ButterKnife.bind(this) has bound its views.

        apply_service_type_btn.setOnClickListener(this);
        apply_area_btn.setOnClickListener(this);
        apply_img_btn.setOnClickListener(this);
        apply_submit_btn.setOnClickListener(this);

        // The grid adapter is created once here, and onActivityResult later adds photos to it.
        adapter = new CZImgAdapter(this, paths, imageCache);
        apply_img_grid_view.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.apply_service_type_btn:
                // A fresh list and dialog are built on every tap. getType later dismisses this
                // dialog and stores the chosen position.
                contents = new ArrayList<>();
                String[] types = getResources().getStringArray(R.array.apply_type);
                for (String type : types) {
                    contents.add(type);
                }
                dialog = new RentTypeDialog(this, contents, "服务类别");
                dialog.show();
                dialog.setOnRentTypeListener(this);
                break;
            case R.id.apply_area_btn:
                // Builds the street list URL for a fixed address id. The "street" tag passed below
                // is the value requestSuccess matches on, so the two must change together.
                String url = String.format(ImageToolUtil.getStringUrl("http://server.example:6062/SMART-OSS/api",
                        "/city/street?addrId=%s"), "440300");
                getMethod(url, Request.Method.GET, "RentFirstActivity", "street", true);
                break;
            case R.id.apply_img_btn:
                // Of the two callbacks, getFirst launches the camera and getSecond opens the
                // gallery.
                cameraDialog = new CameraDialog(this, "拍照", "相册");
                cameraDialog.show();
                cameraDialog.setOnCameraLinstener(this);
                break;
            case R.id.apply_submit_btn:
                String name = apply_name_et.getText().toString().trim();
                // The type and area labels are read without trimming.
                String type = apply_service_type_tv.getText().toString();
                String area_street = apply_area_tv.getText().toString();
                String address = apply_adress_et.getText().toString().trim();
                String person = apply_person_et.getText().toString().trim();
                String tele = apply_tele_et.getText().toString().trim();
                String service_item = apply_service_item_et.getText().toString().trim();
                String feature = apply_feature_et.getText().toString().trim();
                String desc = apply_desc_et.getText().toString().trim();

                // The checks run in order and only the first failure is shown. For example, a
                // valid name with an empty type stops at the type message. The name must be at
                // least 4 characters after trimming, so "abc" fails and "abcd" passes.
                if (name.length() < 4) {
                    ToastUtil.setShortToast(this, "请输入4-20位商家名称");
                } else if (type.equals("")) {
                    ToastUtil.setShortToast(this, "请选择服务类别");
                } else if (area_street.equals("")) {
                    ToastUtil.setShortToast(this, "请选择区域");
                } else if (address.equals("") || address.length() < 4) {
                    ToastUtil.setShortToast(this, "请输入详细地址");
                } else if (person.equals("")) {
                    ToastUtil.setShortToast(this, "请输入联系人");
                } else if (!MatchUtil.isMobileNO(tele)) {
                    ToastUtil.setShortToast(this, "请输入正确的联系人手机号码");
                } else if (service_item.equals("")) {
                    ToastUtil.setShortToast(this, "请输入服务项");
                } else if (feature.equals("")) {
                    ToastUtil.setShortToast(this, "请输入服务特色");
                } else if (desc.equals("")) {
                    ToastUtil.setShortToast(this, "请输入详细描述");
                } else {
                    try {
                        // Builds the request map from the stored area and street fields and from
                        // typeIndex, then wraps it in a JSONObject.
                        Map<String, String> map = MapUtil.setAddBusiness(name, area, street, address,
                                String.valueOf(typeIndex), service_item, feature, tele, person, desc);
                        JSONObject json = new JSONObject(map);
                        String uploadUrl = ImageToolUtil.getStringUrl("http://server.example:6062/SMART-OSS/api",
                                "/business/business");

                        // The phone number saved in preferences is sent alongside the JSON and the
                        // files. Any exception while building the request is only printed, so the
                        // user sees no message.
                        String phone = SharePreferenceUtil.getPhone(BusinessApplyActivity.this);
                        uploadData(BusinessApplyActivity.this, uploadUrl, json, uploadPaths, phone, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    @Override
    protected void updateSuccess(String json) {
        super.updateSuccess(json);
        // Code "0" means the application was accepted: a success toast shows and the screen
        // closes. Any other code shows the server's desc text and leaves the form open.
        LoginEntity entity = GsonUtils.parseJson(json, LoginEntity.class);
        if (entity.getCode().equals("0")) {
            ToastUtil.setShortToast(this, "商家入驻申请提交成功");
            finish();
        } else {
            ToastUtil.setShortToast(this, entity.getDesc());
        }
    }

    @Override
    public void getType(String type, String cate, int position) {
        dialog.dismiss();
        typeIndex = position;
        apply_service_type_tv.setText(type);
    }

    @Override
    protected void requestSuccess(JSONObject json, String tag) {
        super.requestSuccess(json, tag);

        // The response is parsed as AreaEntity before the tag is checked.
        AreaEntity entity = GsonUtils.parseJson(json.toString(), AreaEntity.class);
        if (tag.equals("street")) {
            if (entity.getCode().equals("0")) {
                // Each area becomes a one-entry map from its name to its street list, kept in
                // server order, and the list of these maps feeds AreaWheelDialog. For example, two
                // areas give a list of two maps.
                ArrayList<HashMap<String, ArrayList<String>>> lists = new ArrayList<>();
                areas = entity.getData().getAreas();
                for (AreaAreas areaEntity : areas) {
                    HashMap<String, ArrayList<String>> areaId = new HashMap<>();
                    areaId.put(areaEntity.getName(), areaEntity.getStreets());
                    lists.add(areaId);
                }
                areaDialog = new AreaWheelDialog(this, lists, "选择区域");
                areaDialog.show();
                areaDialog.setOnTwoAreaConfirmListener(this);
            } else if (entity.getCode().equals("104") || entity.getCode().equals("102")) {
                ToastUtil.setShortToast(this, "登录超时,请重新登录");
                SharedPreferences preference = SharePreferenceUtil.getPreference(this);
                preference.edit().clear().commit();
                IntentUtil.startActivity(BusinessApplyActivity.this, LoginActivity.class);
            }
        }
    }

    @Override
    public void confirmAreaItem(String area, int areaIndex, String street, int streetIndex) {
        // The label joins area and street with no separator, so area "X" and street "Y" display as
        // "XY".
        this.area = area;
        this.street = street;
        apply_area_tv.setText(String.format("%s%s", area, street));
        areaDialog.dismiss();
    }

    @Override
    public void cancel() {
        // Closes the photo source dialog without starting anything.
        cameraDialog.dismiss();
    }

    @Override
    public void getSecond() {
        cameraDialog.dismiss();
        // The picked image comes back to onActivityResult under RESULT_LOAD_IMAGE.
        Intent i = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(i, RESULT_LOAD_IMAGE);
    }

    @Override
    public void getFirst() {
        cameraDialog.dismiss();
        // 创建照片存储的路径文件
        if (Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
            String path = saveDir;
            new File(path).mkdirs();
            // The file name is the current time in milliseconds followed by ".jpg", so each
            // capture gets a new file.
            String name = String.format("%s%s", System.currentTimeMillis(), ".jpg");

            mPhotoFile = new File(path, name);
            // An empty file is created before launch. If creating it fails, the method returns
            // without starting the camera.
            if (!mPhotoFile.exists()) {
                try {
                    mPhotoFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(getApplication(), "照片创建失败!", Toast.LENGTH_LONG).show();
                    return;
                }
            }
            Intent camera = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera writes the image into mPhotoFile instead of returning it in the result
            // intent. That is why the camera branch of onActivityResult reads the file and ignores
            // data.
            camera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mPhotoFile));
            startActivityForResult(camera, CAMERA_RESULT);
        } else {
            Toast.makeText(getApplication(), "sdcard无效或没有插入!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result other than RESULT_OK, in either branch, adds nothing.
        if (requestCode == CAMERA_RESULT && resultCode == Activity.RESULT_OK) {
            // If the camera did not leave the file in place, no photo is added.
            if (mPhotoFile != null && mPhotoFile.exists()) {
                String paths = "";
                // 压缩图片
                try {
                    // The path returned by compressImage is the one decoded, shown and queued for
                    // upload.
                    paths = ImgUtil.compressImage(getApplicationContext(), mPhotoFile.getPath());
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                // The image is decoded with the options from getBitmapOption(2). It is held
                // through a SoftReference, so the preview can be reclaimed under memory pressure.
                bitmap = BitmapFactory.decodeFile(new File(paths).getPath(), ImageToolUtil.getBitmapOption(2));
                srf = new SoftReference<Bitmap>(bitmap);
                uploadPaths.add(new File(paths));
                adapter.addBitmap(new File(paths).getPath(), srf);
                adapter.notifyDataSetChanged();
                // The add button is hidden when the grid count reaches exactly six.
                if (adapter.getCount() == 6) {
                    apply_img_btn.setVisibility(View.GONE);
                }
            }
        } else if (requestCode == RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_OK && null != data) {
            String path = "";
            Uri selectedImage = data.getData();
            // Resolves the picked content Uri to a file path through the MediaStore DATA column. A
            // null cursor or an empty result returns without adding anything.
            String[] filePathColumn = {MediaStore.Images.Media.DATA};

            Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
            if (cursor == null) {
                return;
            }
            if (!cursor.moveToFirst()) {
                cursor.close();
                return;
            }

            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            path = cursor.getString(columnIndex);
            cursor.close();

            // 压缩图片
            try {
                path = ImgUtil.compressImage(getApplicationContext(), path);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            // The same decode, queue and display steps as in the camera branch.
            bitmap = BitmapFactory.decodeFile(new File(path).getPath(), ImageToolUtil.getBitmapOption(2));
            srf = new SoftReference<Bitmap>(bitmap);

            uploadPaths.add(new File(path));
            adapter.addBitmap(new File(path).getPath(), srf);
            adapter.notifyDataSetChanged();

            if (adapter.getCount() == 6) {
                apply_img_btn.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the last decoded bitmap is recycled here. The adapter is then emptied, so the grid
        // no longer holds its images.
        if (bitmap != null) {
            bitmap.recycle();
        }
        adapter.clearData();
        adapter.notifyDataSetChanged();
    }
}
