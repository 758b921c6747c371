/*
 * Runs the repair-request screen: on start it fetches the house list for the current property,
 * then lets the user choose a personal or public repair, pick a house, enter a phone number and
 * description, and attach photos. Photos come in by two paths: the crop picker fills fileList and
 * bitmapList, while camera and album results fill the shared static SaveBitmap lists. Submitting
 * validates the fields, builds a JSON body, and posts it with the fileList paths as a multipart
 * request. A successful reply clears the SaveBitmap lists and opens the order detail screen;
 * leaving by back clears them too, so the next visit starts empty.
 */
package com.daldevia.minikey.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.alnevex.me.interfac.OnGalleryResult;
import com.alnevex.me.util.UtilBitmap;
import com.alnevex.me.util.UtilPhoto;
import com.android.volley.Request;
import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.adapter.RepairSelectAdapter;
import com.daldevia.minikey.adapter.WuyeGridViewAdapter;
import com.daldevia.minikey.databinding.ActivityRepairAreaBinding;
import com.daldevia.minikey.dialog.OneWheelDialog;
import com.daldevia.minikey.entity.RepairReportSuccessEntity;
import com.daldevia.minikey.entity.RepairTypeEntity;
import com.daldevia.minikey.golbal.UserGlobalMinikey;
import com.daldevia.minikey.permissions.PermissionsInfoEntiy;
import com.daldevia.minikey.util.BitmapUtil;
import com.daldevia.minikey.util.CustomPopWindow;
import com.daldevia.minikey.util.FileUtils;
import com.daldevia.minikey.util.GsonUtils;
import com.daldevia.minikey.util.ImageToolUtil;
import com.daldevia.minikey.util.IntentUtil;
import com.daldevia.minikey.util.MapUtil;
import com.daldevia.minikey.util.SharePreferenceUtil;
import com.daldevia.minikey.util.ToastUtil;
import com.daldevia.minikey.widget.CustomListview;
import com.daldevia.minikey.widget.SaveBitmap;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class RepairAreaActivity extends BaseActivity implements View.OnClickListener, OneWheelDialog.OnConfirmListener {

    private ActivityRepairAreaBinding dataBinding;
    private OneWheelDialog dialog;
    /**
     * House names in the same order as categorys, so an index chosen from this list also selects
     * the matching house entry.
     */
    private ArrayList<String> selectNamekey = new ArrayList<>();
    /**
     * The two repair-kind labels; the index of the chosen label becomes the value of type.
     */
    private ArrayList<String> addresses = new ArrayList<>();
    private CustomPopWindow custompop;
    /**
     * 0 means a personal repair and 1 a public one, set from the popup list position.
     */
    private int type = 0;
    private List<RepairTypeEntity.DataBean.HousesBean> categorys;
    private ArrayList<PermissionsInfoEntiy> mPermissions;

    /**
     * Index into categorys of the house picked in the wheel dialog; stays 0 until the user picks
     * one.
     */
    private int selectAddress = 0;

    /**
     * Request code for the photo browser; its result is routed to updateImg.
     */
    private static final int START_PHOTO_VIEW_ACTIVITY_CODE = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_repair_area);
        initView();
        getData();
    }

    /**
     * The base URL's host and port are swapped for the server IP stored in preferences, and the
     * property id is appended as HOUSE_ID; requestSuccess below parses the house list reply.
     */
    private void getData() {
        String stringUrl = ImageToolUtil.getStringUrl("http://repair-api.example:6062/SMART-OSS/api", "/owner/houseList");
        String url = stringUrl +  "?HOUSE_ID=" + UserGlobalMinikey.getInstance().propertyId;
        url = url.replace("repair-api.example:6062", SharePreferenceUtil.getdefaultServerIp(this));
        getMethod(url, Request.Method.GET, "RepairActivity", "houseList", true);
    }

    private void initView() {
        dataBinding.backBtn.setOnClickListener(this);
        dataBinding.repairOrderBtn.setOnClickListener(this);
        dataBinding.buttonCommit.setOnClickListener(this);
        dataBinding.realitivelayoutSelectAddress.setOnClickListener(this);
        dataBinding.linearLayoutRepairType.setOnClickListener(this);
        dataBinding.topTitleTv.setText(getResources().getString(R.string.repair));

        // A transparent selector hides the grid's tap highlight.
        dataBinding.noScrollgridview1.setSelector(new ColorDrawable(0));
        dataBinding.noScrollgridview1.setOnCreateContextMenuListener(this);

        // The first adapter is backed by the shared SaveBitmap lists, so photos still held there
        // show up at once.
        wuyeGridViewAdapter = new WuyeGridViewAdapter(this, SaveBitmap.bitmaps, SaveBitmap.files);
        dataBinding.noScrollgridview1.setAdapter(wuyeGridViewAdapter);

        addresses.add(getString(R.string.repair_person));
        addresses.add(getString(R.string.repair_public));

        // The name passed in by the caller is shown here and later sent as the location of a
        // public repair.
        String stringExtra = getIntent().getStringExtra("currentName");
        dataBinding.text2.setText(stringExtra);

        // The phone field is pre-filled with the stored phone number.
        dataBinding.editTextDescEt.setText(SharePreferenceUtil.getPhone(this));

        dataBinding.noScrollgridview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // With fewer than three images, tapping the cell just past the last image opens
                // the picker; for example, with two images position 2 picks a new one while
                // positions 0 and 1 open the browser.
                if (wuyeGridViewAdapter.getImageSize() != 3 && position == wuyeGridViewAdapter.getImageSize()) {
                    try {
                        UtilPhoto.getImageAndCrop(RepairAreaActivity.this, new OnGalleryResult() {

                            @Override
                            public void onGalleryResult(String fileName, Uri uri) {
                                // The cropped file is decoded for the thumbnail, the adapter is
                                // rebuilt over bitmapList, and the path goes into fileList, which
                                // is the list the upload reads.
                                bitmapList.add(UtilBitmap.decodeBitmap(fileName));
                                wuyeGridViewAdapter = new WuyeGridViewAdapter(RepairAreaActivity.this, bitmapList, null);
                                dataBinding.noScrollgridview1.setAdapter(wuyeGridViewAdapter);
                                dataBinding.noScrollgridview1.setVisibility(View.VISIBLE);
                                fileList.add(fileName);
                            }

                        });
                    } catch (Exception e) {
                    }
                } else {
                    // Any other cell opens the browser at the tapped index over fileList.
                    if (SaveBitmap.bitmaps == null) {
                        ToastUtil.setShortToast(RepairAreaActivity.this, "图片预览失败");
                        return;
                    }
                    imageBrowser(position, fileList);
                }
            }
        });
    }

    private void imageBrowser(int position, ArrayList<String> urls) {
        // The browser gets the paths, the start index and a flag enabling deletion; its result
        // returns under START_PHOTO_VIEW_ACTIVITY_CODE.
        Intent intent = new Intent(this, PhotoViewActivity.class);
        intent.putExtra("image_urls", urls);
        intent.putExtra("image_index", position);
        intent.putExtra("is_show_delect", true);
        startActivityForResult(intent, START_PHOTO_VIEW_ACTIVITY_CODE);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                // The shared photo lists are emptied before finishing so they don't carry over
                // into the next repair.
                SaveBitmap.files.clear();
                SaveBitmap.bitmaps.clear();
                wuyeGridViewAdapter.notifyDataSetChanged();
                finish();
                break;
            case R.id.repair_order_btn:
                IntentUtil.startActivity(this, RepairOrderActivity.class);
                break;
            case R.id.realitivelayout_select_address:
                if (selectNamekey.size() == 0) {
                    ToastUtil.setShortToast(this, "暂无地址选择");
                    return;
                }
                setOpenDialog();
                break;
            //提交报修
            case R.id.button_commit:
                // The phone check applies only to personal repairs: fewer than 11 characters is
                // rejected.
                if (type == 0) {
                    if (dataBinding.editTextDescEt.getText().toString().length() < 11) {
                        ToastUtil.setShortToast(this, getString(R.string.telephone_error));
                        return;
                    }
                }

                // Descriptions shorter than 5 characters are rejected for both kinds.
                if (dataBinding.editTextContent.getText().toString().length() < 5) {
                    ToastUtil.setShortToast(this, getString(R.string.content_length_error));
                    return;
                }

                // An empty address label means no house has been set, so submission stops here.
                if (dataBinding.tvFloorAddress.getText().toString().length() == 0) {
                    ToastUtil.setShortToast(this, getString(R.string.select_address));
                    return;
                }
                commitRepair(dataBinding.editTextDescEt.getText().toString(), dataBinding.editTextContent.getText().toString());
                break;
            case R.id.linearLayout_repair_type:
                showPopTopWithDarkBg();
                break;
        }
    }

    /**
     * Builds the order body for the chosen kind and hands it to uploadDataRepair; any exception,
     * including one from reading the selected house, is only printed.
     */
    private void commitRepair(String phoneNumber, String exceptioninfo) {
        try {
            String url = "";
            showLoadDialog("请稍候");

            String communityEid = SharePreferenceUtil.getCommunityEid(this);
            // selectAddress indexes categorys directly, relying on selectNamekey having been built
            // in the same order.
            String houseID = categorys.get(selectAddress).getHOUSE_ID() + "";

            Map<String, Object> params = null;
            // A personal order carries the phone and house id; a public order carries the location
            // text instead of a house.
            if (type == 0) {
                params = MapUtil.setPersonOrder(phoneNumber, communityEid, exceptioninfo, houseID);
            } else if (type == 1) {
                params = MapUtil.setPublicOrder(communityEid, exceptioninfo, dataBinding.text2.getText().toString());
            }

            JSONObject json = new JSONObject(params);
            // The order URL gets the same host replacement as the house list request.
            String stringUrl = ImageToolUtil.getStringUrl("http://repair-api.example:6062/SMART-OSS/api", "/repair/order");

            url = stringUrl.replace("repair-api.example:6062", SharePreferenceUtil.getdefaultServerIp(this));
            uploadDataRepair(this, url, json, phoneNumber);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上传文件
     */
    public void uploadDataRepair(final Context ctx, String url, JSONObject jsonParam, String name) {
        try {
            // An empty or null URL sends nothing.
            if (url != null && !url.equals("")) {

                RequestParams params = new RequestParams(url);
                // 加入文件
                params.setMultipart(true);

                // Each path becomes a part named photo0, photo1 and so on, in fileList order.
                for (int i = 0; i < fileList.size(); i++) {
                    params.addBodyParameter("photo" + i, new File(fileList.get(i)), "image/jpeg");
                }
                params.addBodyParameter("body", jsonParam.toString());
                String userPhone = SharePreferenceUtil.getPreference(getApplicationContext()).getString("phone", "");
                String token = SharePreferenceUtil.getPreference(getApplicationContext()).getString("token", "");
                // The user name header is the stored phone with a fixed suffix appended; the
                // timestamp is in whole seconds.
                params.addHeader("USERNAME", userPhone + "666666");
                params.addHeader("AUTH-TOKEN", token);
                long l = System.currentTimeMillis() / 1000;
                params.addHeader("TIMESTAMP", l + "");
                x.http().post(params, new Callback.CommonCallback<String>() {

                    @Override
                    public void onSuccess(String result) {
                        // The reply string goes to updateSuccess, which decides success from its
                        // code field.
                        updateSuccess(result);
                    }

                    @Override
                    public void onFinished() {
                        // xUtils calls onFinished after success, error or cancel, so the loading
                        // dialog closes on every outcome.
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        updateOnError();
                    }

                    @Override
                    public void onCancelled(Callback.CancelledException cex) {
                    }
                });

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setOpenDialog() {
        // The dialog opens on the current label and lists the house names; the choice comes back
        // through confirmItem.
        dialog = new OneWheelDialog(RepairAreaActivity.this, dataBinding.tvFloorAddress.getText().toString(), selectNamekey, "选择小区");
        dialog.show();
        dialog.setOnConfirmListener(RepairAreaActivity.this);
    }

    /**
     * Saves the bitmap as a JPEG in APP_FILE_PATH, named with a millisecond timestamp, and returns
     * its path, or null if saving throws.
     */
    public String getFile(Bitmap bitmap) {
        String fileStr = null;
        try {
            imgFileName = "Greenlin_" +
                    new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()) + ".jpg";
            FileUtils.saveBitmap2File(bitmap, APP_FILE_PATH, imgFileName);
            fileStr = new File(APP_FILE_PATH, imgFileName).getPath();
        } catch (Exception e) {
        }
        return fileStr;
    }

    /**
     * The repair-kind list drops down under the type row with the rest of the screen dimmed.
     */
    private void showPopTopWithDarkBg() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_list, null);
        handleListView(contentView);
        custompop = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true)
                .create()
                .showAsDropDown(dataBinding.linearLayoutRepairType, 0, 0);
    }

    private void handleListView(View contentView) {
        CustomListview recyclerView = (CustomListview) contentView.findViewById(R.id.recyclerView);
        // The adapter shows the two labels in addresses, with the personal label passed in as its
        // initial one.
        RepairSelectAdapter homeAdapter = new RepairSelectAdapter(this, "个人报修", addresses);
        recyclerView.setAdapter(homeAdapter);

        recyclerView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // The popup is closed first; the tapped position then sets both the label and
                // type.
                custompop.dissmiss();

                dataBinding.repairText.setText(addresses.get(position));
                type = position;
                // Personal repairs show the phone and house rows and hide the location row; public
                // repairs do the reverse.
                if (position == 0) {
                    dataBinding.linearLayout3.setVisibility(View.VISIBLE);
                    dataBinding.linearLayout5.setVisibility(View.VISIBLE);
                    dataBinding.linearLayout4.setVisibility(View.GONE);

                    dataBinding.viewLine2.setVisibility(View.GONE);
                    dataBinding.viewLine.setVisibility(View.VISIBLE);

                    dataBinding.line05.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.linearLayout3.setVisibility(View.GONE);
                    dataBinding.linearLayout5.setVisibility(View.GONE);
                    dataBinding.linearLayout4.setVisibility(View.VISIBLE);

                    dataBinding.viewLine2.setVisibility(View.VISIBLE);
                    dataBinding.viewLine.setVisibility(View.GONE);

                    dataBinding.line05.setVisibility(View.GONE);

                    // On switching to public, the address label is reset to the first house name
                    // when any are loaded.
                    if (!selectNamekey.isEmpty()) {
                        dataBinding.tvFloorAddress.setText(selectNamekey.get(0));
                    }
                }
            }
        });
        homeAdapter.notifyDataSetChanged();

    }

    @Override
    protected void requestSuccess(JSONObject response, String tag) {
        // The response is parsed as a house list; code 0 fills categorys and the names, and the
        // label ends up showing the first house.
        super.requestSuccess(response, tag);
        RepairTypeEntity repairTypeEntity = GsonUtils.parseJson(response.toString(), RepairTypeEntity.class);
        if (repairTypeEntity.getCode() == 0) {
            categorys = repairTypeEntity.getData().getHouses();
            for (int i = 0; i < categorys.size(); i++) {
                selectNamekey.add(categorys.get(i).getHOUSE_NAME());
                dataBinding.tvFloorAddress.setText(selectNamekey.get(0));
            }
        } else if (repairTypeEntity.getCode() == 104 || repairTypeEntity.getCode() == 102) {
            ToastUtil.setShortToast(this, "登录超时,请重新登录");
            SharePreferenceUtil.getPreference(this).edit().clear().commit();
            IntentUtil.startActivity(this, LoginActivity.class);
        }
    }

    @Override
    protected void updateSuccess(String result) {
        // Code 0 clears the shared photo lists and opens the detail screen for the new repair id;
        // any other code shows the server's description.
        RepairReportSuccessEntity repairReportSuccessEntity = GsonUtils.parseJson(result, RepairReportSuccessEntity.class);
        if (repairReportSuccessEntity.getCode() == 0) {
            ToastUtil.setShortToast(this, "报修提交成功");
            SaveBitmap.files.clear();
            SaveBitmap.bitmaps.clear();

            Intent intent = new Intent(this, ReapirOrderDetailActivity.class);
            intent.putExtra("repairId", repairReportSuccessEntity.getData().getREPAIR_ID() + "");
            startActivity(intent);
            finish();
        } else {
            ToastUtil.setShortToast(this, repairReportSuccessEntity.getDesc());
        }
    }

    @Override
    public void confirmItem(String number, int position) {
        dataBinding.tvFloorAddress.setText(number);
        selectAddress = position;
        dialog.dismiss();
    }

    /**
     * 照片选择
     */
    //从系统相册获取
    private void toSelectedImage() {
        //判断是否挂载了SD卡
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

            // The photo folder is created only when external storage is mounted.
            File savedir = new File(APP_FILE_PATH);
            if (!savedir.exists()) {
                savedir.mkdirs();
            }
        }
        //从系统表格中检索图片，进入系统相册
        Intent intent;
        // Below API 19 a generic content chooser is used; from 19 the picker targets the external
        // image store directly.
        if (Build.VERSION.SDK_INT < 19) {
            intent = new Intent();
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        // The chosen image returns under ALBUM_PICTURE.
        startActivityForResult(intent, ALBUM_PICTURE);
    }

    /**
     * 打开相机
     */
    private void openTakePhotos() {
        // Creates the photo folder first when storage is mounted, so the camera has somewhere to
        // write.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

            File savedir = new File(APP_FILE_PATH);
            if (!savedir.exists()) {
                savedir.mkdirs();
            }
        }
        // The temp file name is kept in imgFileName and tempImgFile so the CAMERA_PICTURE result
        // can find the picture.
        imgFileName = "Greenlin_" + new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()) + ".jpg";
        tempImgFile = new File(APP_FILE_PATH, imgFileName);

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri;
        // From API 24 a file URI can't be handed to another app, so a FileProvider content URI is
        // used instead.
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(this, getString(R.string.takephoto_file_provider), tempImgFile);
        } else {
            uri = Uri.fromFile(tempImgFile);
        }
        // EXTRA_OUTPUT makes the camera write the full image to the temp file instead of returning
        // a thumbnail.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, CAMERA_PICTURE);
    }

    private File tempImgFile;
    String imgFileName;
    /**
     * Chooses between camera and album when a permission result resumes the flow.
     */
    private boolean isTakePhoto;

    private static final int CAMERA_PICTURE = 101;        //状态码：拍照获取
    private static final int ALBUM_PICTURE = 102;        //状态码：相册获取
    WuyeGridViewAdapter wuyeGridViewAdapter;
    private File imgFile;

    /**
     * 保存在存储卡下面的文件目录名
     */
    public static final String APP_FILE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Greenlin" + File.separator;

    /**
     * Result codes from other screens that clear the photo folder and the shared lists.
     */
    public static final int GRADVIRE_REFLUS = 201;
    public static final int PUBLIC_REFLUS = 202;

    /**
     * Local paths sent as photo parts on submit; filled by the crop picker and replaced by the
     * photo browser.
     */
    private ArrayList<String> fileList = new ArrayList<>();
    /**
     * Thumbnails for images added through the crop picker.
     */
    private ArrayList<Bitmap> bitmapList = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // These two request codes return early; for 273, result code 546 resumes the camera or
        // album depending on isTakePhoto.
        if (requestCode == 1092) {
            return;
        } else if (requestCode == 273) {
            // 权限请求结果
            if (resultCode == 546) {
                if (isTakePhoto) {
                    openTakePhotos();
                } else {
                    toSelectedImage();
                }
            }
            return;
        } else {

            switch (requestCode) {
                //相机
                case CAMERA_PICTURE:
                    //相机拍照
                    try {
                        // The captured file is compressed; if nothing could be decoded, nothing is
                        // added.
                        Bitmap bm = BitmapUtil.compressImageFromFile(tempImgFile.getPath());
                        if (bm == null) {
                            return;
                        }
                        imgFile = new File(APP_FILE_PATH, imgFileName);
                        SaveBitmap.bitmaps.add(BitmapUtil.compressBitmap(bm));
                        // Camera images are stored with a file URI prefix, and the grid is rebuilt
                        // over the shared lists.
                        SaveBitmap.files.add("file://" + imgFile.getPath());
                        wuyeGridViewAdapter = new WuyeGridViewAdapter(RepairAreaActivity.this, SaveBitmap.bitmaps, SaveBitmap.files);
                        dataBinding.noScrollgridview1.setAdapter(wuyeGridViewAdapter);
                        dataBinding.noScrollgridview1.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                //选择相册获取
                case ALBUM_PICTURE:
                    try {
                        // With no URI, the image is taken from the "data" extra; otherwise the
                        // file path is read from the media store's DATA column.
                        Uri imageFileUri = data.getData();
                        Bitmap bm = null;
                        String path = "";
                        if (imageFileUri == null) {
                            bm = (Bitmap) data.getExtras().get("data");
                        } else {
                            String[] pro = {MediaStore.Images.Media.DATA};
                            ContentResolver resolver = getContentResolver();
                            Cursor cursor = resolver.query(imageFileUri, null, null, null, null);
                            cursor.moveToFirst();
                            int index = cursor.getColumnIndex(pro[0]);
                            path = cursor.getString(index);
                            cursor.close();
                            // A missing path, including the literal text null, shows a centred
                            // toast and adds nothing.
                            if (path == null || path.equals("null")) {
                                Toast toast = Toast.makeText(this, "找不到图片", Toast.LENGTH_SHORT);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                                return;
                            }
                            bm = BitmapUtil.compressImageFromFile(path);
                        }

                        imgFileName = "home_" + new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()) + ".jpg";
                        imgFile = new File(APP_FILE_PATH, imgFileName);
                        SaveBitmap.bitmaps.add(BitmapUtil.compressBitmap(bm));
                        // The stored entry is the media store path with a file URI prefix; path
                        // stays empty when the bitmap came from the extras.
                        SaveBitmap.files.add("file://" + path);
                        wuyeGridViewAdapter = new WuyeGridViewAdapter(RepairAreaActivity.this, SaveBitmap.bitmaps, SaveBitmap.files);
                        dataBinding.noScrollgridview1.setAdapter(wuyeGridViewAdapter);
                        dataBinding.noScrollgridview1.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case START_PHOTO_VIEW_ACTIVITY_CODE:
                    // Browser results are applied to fileList only when the browser reports a
                    // change.
                    updateImg(data);
                    break;
                default:
                    break;
            }
            // Whatever the request code, these two result codes wipe the photo folder and the
            // shared lists.
            switch (resultCode) {
                case GRADVIRE_REFLUS:
                    FileUtils.clearFileWithPath(APP_FILE_PATH);
                    SaveBitmap.files.clear();
                    SaveBitmap.bitmaps.clear();
                    wuyeGridViewAdapter.notifyDataSetChanged();
                    break;
                case PUBLIC_REFLUS:
                    FileUtils.clearFileWithPath(APP_FILE_PATH);
                    SaveBitmap.files.clear();
                    SaveBitmap.bitmaps.clear();
                    wuyeGridViewAdapter.notifyDataSetChanged();
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    //权限判断 Android 6
    protected boolean isGetPermission() {
        //判断:android版本是否不低于23
        if (Build.VERSION.SDK_INT >= 23) {
            // Runtime permission checks apply from API 23, so this returns true there and false on
            // older releases.
            return true;
        } else {
            return false;
        }
    }

    private void updateImg(Intent data) {
        if (data == null) {
            return;
        }

        // When is_refresh is set, fileList is replaced by the browser's remaining paths and the
        // adapter is given the new list.
        boolean isUpdate = data.getBooleanExtra("is_refresh", false);
        if (isUpdate) {
            fileList.clear();
            fileList.addAll(data.getStringArrayListExtra("image_urls"));
            wuyeGridViewAdapter.setFiles(fileList);
        }
    }

    @Override
    public void onBackPressed() {
        // Backing out clears the shared photo lists just as the back button does.
        super.onBackPressed();
        SaveBitmap.files.clear();
        SaveBitmap.bitmaps.clear();
        wuyeGridViewAdapter.notifyDataSetChanged();
    }

}
