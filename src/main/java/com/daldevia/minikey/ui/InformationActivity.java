/*
 * Shows and edits the signed-in user's profile: nickname, real name, sex and avatar. onCreate puts
 * the stored phone number on screen and requests the profile with tag "info". requestSuccess
 * routes each reply by its tag: "info" fills the fields and sexType, and "change" answers the save
 * button, which posts those fields. Nickname and name are edited in ChangeInfoActivity and come
 * back through onActivityResult, which sends each at once and mirrors it into the global
 * LoginData. Sex is picked in a CameraDialog whose callbacks read TYPE, and a new avatar goes
 * through UtilPhoto cropping, updateFile and updateSuccess.
 */
package com.daldevia.minikey.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import com.android.volley.Request;
import com.android.volley.toolbox.ImageLoader;
import com.alnevex.me.interfac.OnGalleryResult;
import com.alnevex.me.util.UtilPhoto;
import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.databinding.ActivityInformationBinding;
import com.daldevia.minikey.dialog.CameraDialog;
import com.daldevia.minikey.entity.InfoEntity;
import com.daldevia.minikey.entity.LoginData;
import com.daldevia.minikey.entity.LoginEntity;
import com.daldevia.minikey.entity.PhotoEntity;
import com.daldevia.minikey.golbal.OnEResponse;
import com.daldevia.minikey.golbal.UserGlobalMinikey;
import com.daldevia.minikey.model.user.UserInfoSend;
import com.daldevia.minikey.user.UserInfo;
import com.daldevia.minikey.util.FileUtils;
import com.daldevia.minikey.util.GsonUtils;
import com.daldevia.minikey.util.ImageToolUtil;
import com.daldevia.minikey.util.IntentUtil;
import com.daldevia.minikey.util.MapUtil;
import com.daldevia.minikey.util.SharePreferenceUtil;
import com.daldevia.minikey.util.ToastUtil;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;

import org.json.JSONObject;

public class InformationActivity extends BaseActivity implements View.OnClickListener, CameraDialog.OnCameraLinstener {

    private ActivityInformationBinding dataBinding;
    private ImageLoader.ImageListener listener;
    private Bundle bundle;
    private CameraDialog dialog;
    private File file;
    private FileInputStream stream = null;
    /**
     * Holds "0" or "1" once the profile has loaded or the sex dialog has been answered, and stays
     * empty before that. The save button posts it as it stands.
     */
    String sexType = "";
    private Intent intent;
    /**
     * Selects which branch the CameraDialog callbacks getFirst and getSecond run. The sex button
     * sets it to "sex" before it shows the dialog.
     */
    String TYPE = "";
    private static final int GETALBUM = 1;
    private static final int TAKEPHOTO = 2;
    private static final int PHOTOCUT = 3;
    /**
     * Cleared and refilled with the single cropped image id before each upload, so updateFile
     * never receives a previous pick.
     */
    private ArrayList<String> paths = new ArrayList<String>();
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_information);
        initView();
        getData();
    }

    private void getData() {
        // The tag "info" passed here is the value requestSuccess matches to fill the form.
        String url = ImageToolUtil.getStringUrl("http://api.example:6062/SMART-OSS/api", "/user/info");
        getMethod(url, Request.Method.GET, "InformationActivity", "info", false);
    }

    private void initView() {
        dataBinding.layoutTitle.topTitleTv.setText(getString(R.string.my_info));
        dataBinding.layoutTitle.backBtn.setOnClickListener(this);
        String phone = SharePreferenceUtil.getPhone(this);
        dataBinding.infoTelephoneTv.setText(phone);
        dataBinding.infoSaveBtn.setOnClickListener(this);
        dataBinding.changePicBtn.setOnClickListener(this);
        dataBinding.infoNicknameBtn.setOnClickListener(this);
        dataBinding.infoNameBtn.setOnClickListener(this);
        dataBinding.infoSexBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_btn) {
            finish();
        } else if (id == R.id.info_save_btn) {
            // Sends whatever the text views show, so values edited in ChangeInfoActivity are
            // included along with the current sexType. The reply arrives in requestSuccess under
            // tag "change".
            String nickName = dataBinding.infoNicknameTv.getText().toString().trim();
            String name = dataBinding.infoNameTv.getText().toString().trim();
            String url = ImageToolUtil.getStringUrl("http://api.example:6062/SMART-OSS/api", "/user/info");
            String phone = SharePreferenceUtil.getPhone(this);
            postChange(url, MapUtil.setInforMap(nickName, name, sexType), phone, 2, "InformationActivity", "change", false);
        } else if (id == R.id.change_pic_btn) {
            // The crop result goes straight to /user/photo, and the upload's reply is handled in
            // updateSuccess.
            UtilPhoto.getImageAndCrop(this, new OnGalleryResult() {
                @Override
                public void onGalleryResult(String picuuid, Uri originalUri) {
                    paths.clear();
                    paths.add(picuuid);

                    String url = ImageToolUtil.getStringUrl("http://api.example:6062/SMART-OSS/api", "/user/photo");
                    String phone = SharePreferenceUtil.getPhone(InformationActivity.this);
                    updateFile(InformationActivity.this, url, paths, phone, true);
                }
            });
        } else if (id == R.id.info_nickname_btn) {
            intent = new Intent(this, ChangeInfoActivity.class);
            bundle = new Bundle();
            bundle.putString("type", "nickname");
            intent.putExtras(bundle);
            // Request code 1 pairs with result code 1 in onActivityResult, and the name button
            // uses 2 and 2 in the same way.
            startActivityForResult(intent, 1);
        } else if (id == R.id.info_name_btn) {
            intent = new Intent(this, ChangeInfoActivity.class);
            bundle = new Bundle();
            bundle.putString("type", "name");
            intent.putExtras(bundle);
            startActivityForResult(intent, 2);
        } else if (id == R.id.info_sex_btn) {
            TYPE = "sex";
            // The first option ("男") triggers getFirst, which sets sexType "1", and the second
            // ("女") triggers getSecond, which sets "0". The choice only changes the screen until
            // Save posts it.
            dialog = new CameraDialog(InformationActivity.this, "男", "女");
            // 回调接口设置
            dialog.show();
            dialog.setOnCameraLinstener(this);
        }
    }

    @Override
    protected void requestSuccess(JSONObject response, String tag) {
        super.requestSuccess(response, tag);
        if (tag.equals("info")) {
            // 获取个人信息
            InfoEntity entity = GsonUtils.parseJson(response.toString(), InfoEntity.class);
            // The profile fields are applied only when the code is "0". Codes "102" and "104" send
            // the user to LoginActivity and close this screen, and any other code leaves the form
            // untouched.
            if (entity.getCode().equals("0")) {
                String nickName = entity.getData().getNickname();
                String name = entity.getData().getName();
                String sex = entity.getData().getSex();
                String headUrl = entity.getData().getHeadUrl();
                dataBinding.infoNicknameTv.setText(nickName);
                dataBinding.infoNameTv.setText(name);
                // Any sex value other than "0" is treated as "1". For example, "2" shows "男" and
                // would be posted back as "1".
                if (sex.equals("0")) {
                    sexType = "0";
                    dataBinding.infoSexTv.setText("女");
                } else {
                    sexType = "1";
                    dataBinding.infoSexTv.setText("男");
                }
                // The default avatar drawable serves as both placeholder and error image, so a
                // failed download still shows the default picture.
                listener = ImageLoader.getImageListener(dataBinding.infoCircleImgview, R.drawable.info_pic_img,
                        R.drawable.info_pic_img);
                ImageToolUtil.setImageView(this).get(headUrl, listener);
            } else if (entity.getCode().equals("102") || entity.getCode().equals("104")) {
                ToastUtil.setShortToast(this, "登录超时,请重新登录");
                IntentUtil.startActivity(this, LoginActivity.class);
                finish();
            }
        } else if (tag.equals("change")) {
            LoginEntity entity = GsonUtils.parseJson(response.toString(), LoginEntity.class);
            if (entity.getCode().equals("0")) {
                ToastUtil.setShortToast(this, "保存成功");
                // After the server accepts the change, the same values are copied into local
                // preferences so other screens read the new profile.
                SharePreferenceUtil.setChangeInfo(this, sexType, dataBinding.infoNameTv.getText().toString().trim(), dataBinding.infoNicknameTv.getText().toString().trim());
            } else if (entity.getCode().equals("102") || entity.getCode().equals("104")) {
                ToastUtil.setShortToast(this, "登录超时,请重新登录");
                IntentUtil.startActivity(this, LoginActivity.class);
            }
        }
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request code and result code must match, so ChangeInfoActivity has to answer with
        // the same number it was started with. Any other combination is ignored.
        if (requestCode == 1 && resultCode == 1) {
            final String nickName = data.getStringExtra("content");
            dataBinding.infoNicknameTv.setText(nickName);
            //设置昵称
            final UserInfoSend sendBean = new UserInfoSend();
            sendBean.nickname = nickName;
            // The callback copies the new nickname into the global LoginData and persists it with
            // setLogin, so the cached login stays in step with the screen.
            UserInfo.request(sendBean, new OnEResponse<UserInfo>() {
                @Override
                public void onResponse(UserInfo bean, String errorMsg, int errorCode, String desc) {
                    LoginData loginData = UserGlobalMinikey.getInstance().getLogin();
                    loginData.setNickname(nickName);
                    UserGlobalMinikey.getInstance().setLogin(InformationActivity.this,loginData);
                }
            });
        } else if (requestCode == 2 && resultCode == 2) {
            final String name = data.getStringExtra("content");
            dataBinding.infoNameTv.setText(name);
            //设置真实姓名
            final UserInfoSend sendBean = new UserInfoSend();
            sendBean.name = name;
            UserInfo.request(sendBean, new OnEResponse<UserInfo>() {
                @Override
                public void onResponse(UserInfo bean, String errorMsg, int errorCode, String desc) {
                    LoginData loginData = UserGlobalMinikey.getInstance().getLogin();
                    loginData.setName(name);
                    UserGlobalMinikey.getInstance().setLogin(InformationActivity.this,loginData);
                }
            });
        }
    }

    @Override
    public void cancel() {
        // Closes the dialog without changing sexType or the label.
        dialog.dismiss();
    }

    @Override
    public void getSecond() {
        if (TYPE.equals("sex")) {
            sexType = "0";
            dataBinding.infoSexTv.setText("女");
        } else if (TYPE.equals("pic")) {
            //选择图库
            Intent picture = new Intent(Intent.ACTION_PICK);
            picture.setDataAndType(MediaStore.Images.Media.INTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(picture, GETALBUM);
        }
        dialog.dismiss();
    }

    @Override
    public void getFirst() {
        if (TYPE.equals("sex")) {
            sexType = "1";
            dataBinding.infoSexTv.setText("男");
        } else if (TYPE.equals("pic")) {
            // The camera writes its full image to this file via EXTRA_OUTPUT. Parent folders are
            // created first because the capture app cannot create them.
            file = new File(FileUtils.getSavePath("userhead.png"));
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            //选择照相
            Intent takepic = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            takepic.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
            startActivityForResult(takepic, TAKEPHOTO);
        }
        dialog.dismiss();
    }

    @Override
    protected void updateSuccess(String response) {
        super.updateSuccess(response);
        // Handles the upload reply from updateFile. The new headUrl is saved three ways: in
        // preferences, in the avatar view and in the global LoginData.
        PhotoEntity entity = GsonUtils.parseJson(response, PhotoEntity.class);
        if (entity.getCode().equals("0")) {
            ToastUtil.setShortToast(this, "上传成功");
            // commit() writes synchronously, so the new URL is on disk before the image request
            // starts.
            SharePreferenceUtil.getPreference(this).edit().putString("headUrl", entity.getData().getHeadUrl()).commit();
            listener = ImageLoader.getImageListener(dataBinding.infoCircleImgview, R.drawable.info_pic_img,
                    R.drawable.info_pic_img);
            ImageToolUtil.setImageView(this).get(entity.getData().getHeadUrl(), listener);
            
            LoginData loginData = UserGlobalMinikey.getInstance().getLogin();
            loginData.setHeadUrl(entity.getData().getHeadUrl());
            UserGlobalMinikey.getInstance().setLogin(this,loginData);
        } else if (entity.getCode().equals("102") || entity.getCode().equals("104")) {
            ToastUtil.setShortToast(this, "登录超时,请重新登录");
            IntentUtil.startActivity(this, LoginActivity.class);
        }
    }
}
