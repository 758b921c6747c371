/*
 * Shows the user page and routes its buttons. The global login LiveData drives the header: login
 * button, phone or nickname text, and portrait. The face button passes a login check and then
 * calls UserFaceViewModel.request(). The result reaches requestUserFaceObserver, registered in
 * initObserver, which either captures a photo for registration or opens the face info screen.
 * Share shows a two-choice bottom popup and hands the chosen index to WxUnit.wxShare, while the
 * remaining buttons open activities, some only after a login check.
 */
package com.daldevia.minikey.user;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnevex.me.fragment.MeFragment;
import com.alnevex.me.interfac.OnClickPosition;
import com.alnevex.me.interfac.OnGalleryResult;
import com.alnevex.me.mvvm.MeVmObserver;
import com.alnevex.me.util.UtilDensity;
import com.alnevex.me.util.UtilDialog;
import com.alnevex.me.util.UtilPhoto;
import com.alnevex.me.util.UtilString;
import com.alnevex.me.util.UtilView;
import com.alnevex.pay.WxUnit;
import com.daldevia.minikey.R;
import com.daldevia.minikey.databinding.FragmentUserMinikeyBinding;
import com.daldevia.minikey.entity.LoginData;
import com.daldevia.minikey.face_sdk.FaceInfoActivity;
import com.daldevia.minikey.face_sdk.FaceRegistActivity;
import com.daldevia.minikey.golbal.MyHttpObserver;
import com.daldevia.minikey.golbal.UserGlobalMinikey;
import com.daldevia.minikey.model.user.UserFace;
import com.daldevia.minikey.ui.InformationActivity;
import com.daldevia.minikey.ui.LoginActivity;
import com.daldevia.minikey.ui.MessageActivity;
import com.daldevia.minikey.ui.SettingActivity;
import com.daldevia.minikey.ui.SettingDisturbActivity;
import com.daldevia.minikey.ui.YsClActivity;

public class UserFragment extends MeFragment {

//ALL OBSERVER-----------------------------------------

    // Login state
    private Observer<LoginData> observerLogin = new Observer<LoginData>() {
        @Override
        public void onChanged(@Nullable LoginData viewModel) {
            // A null LoginData leaves the header as it is.
            if (viewModel == null) return;
            // The branch reads the global login flag rather than the delivered object, so the
            // object is only used for its fields when logged in.
            if (!UserGlobalMinikey.getInstance().isLogin()){
                dataBinding.btnLogin.setVisibility(View.VISIBLE);
                dataBinding.tvPhone.setVisibility(View.GONE);
                dataBinding.ivPortrait.setImageResource(R.drawable.head_img);
            }else {
                dataBinding.btnLogin.setVisibility(View.GONE);
                dataBinding.tvPhone.setVisibility(View.VISIBLE);

                // strip the 777777 / 666666 markers from the SIP number
                String t = viewModel.getSIP_NO().replace("777777","").replace("666666","");
                // A non-empty nickname wins; otherwise the stripped SIP number is shown, e.g.
                // 7777771234 displays as 1234.
                UtilView.setTvText(dataBinding.tvPhone,!UtilString.isEmpty(viewModel.getNickname())?viewModel.getNickname():t);
                UtilView.setImageUrl(dataBinding.ivPortrait,viewModel.getHeadUrl(),R.drawable.head_img,R.drawable.head_img);


            }
        }
    };

    // UserFaceViewModel
    private MeVmObserver<UserFace> requestUserFaceObserver = new MyHttpObserver<UserFace>() {
        @Override
        public void onSuccess(UserFace viewModel, String message, int code, String extra, Object data) {
            // With no UserFace in the response, a photo is captured and its file path is passed to
            // FaceRegistActivity under the key "imagePath".
            if (viewModel == null) {
                UtilPhoto.capture(getActivity(), new OnGalleryResult() {
                    @Override
                    public void onGalleryResult(String path, Uri uri) {
                        Intent intent = new Intent(getActivity(), FaceRegistActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("imagePath",path);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
            }else {
                // A returned record opens FaceInfoActivity with its FACE_IMG value under the key
                // "FACE_IMG".
                Intent intent = new Intent(getActivity(), FaceInfoActivity.class);
                intent.putExtra("FACE_IMG", viewModel.FACE_IMG);
                startActivity(intent);
            }
        }
    };


//ALL MEMBER-----------------------------------------------------------------
    private FragmentUserMinikeyBinding dataBinding;



//ALL OVERRIDE------------------------------------------------------------
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean savedInstanceState) {
        // dataBinding must be assigned before the observer and the listeners are set up, because
        // both read its views.
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_minikey, container, false);
        UtilDensity.fitsSystemWindow(dataBinding.layoutBlue);

        // Tied to this fragment's lifecycle, so header updates arrive only while the fragment is
        // active.
        UserGlobalMinikey.getInstance().getLoginLiveData().observe(this, observerLogin);

        initObserver();
        initListener();
        return dataBinding.getRoot();
    }




//ALL INIT------------------------------------------------------------
    private void initObserver(){
        // Subscribes to UserFaceViewModel's LiveData; without this, the result of the face
        // button's request would not be handled.
        observer(UserFaceViewModel.class, requestUserFaceObserver);
    }
    private void initListener(){
        dataBinding.btnShare.setOnClickListener(_clickShare);
        dataBinding.btnFace.setOnClickListener(_clickFace);

        // Several buttons share one listener, which tells them apart by comparing view identity.
        dataBinding.btnLogin.setOnClickListener(_clickToActivity);

        dataBinding.btnDisturb.setOnClickListener(_clickToActivity);
        dataBinding.btnInfo.setOnClickListener(_clickToActivity);
        dataBinding.btnMessage.setOnClickListener(_clickToActivity);
        dataBinding.btnSetting.setOnClickListener(_clickToActivity);
        dataBinding.btnZc.setOnClickListener(_clickToActivity);

    }









//ALL ACTION------------------------------------------------------------
    private View.OnClickListener _clickShare = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The index of the chosen entry, 0 or 1, later becomes the last argument of wxShare.
            String[] datas = new String[]{"分享到好友","分享到朋友圈"};
            UtilDialog.showRadioPopupBottom(getActivity(), datas, new OnClickPosition() {
                @Override
                public void onClick(int position) {
                    // Login is checked only after a choice is made, so the popup appears even when
                    // logged out.
                    if (!UserGlobalMinikey.getInstance().checkLogin(getContext())) return;
                    WxUnit.getInstance().wxShare(getActivity(), "天图极客给您分享一个小秘密", "天图极客是一个什么APP呢？你下载下来就知道了，还有小惊喜噢！下吧，宝贝", "https://appstore.huawei.com/app/C100741743", BitmapFactory.decodeResource(getResources(), R.mipmap.logo1), position);
                }
            });
        }
    };
    private View.OnClickListener _clickFace = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // If checkLogin returns false, no request is sent.
            if (!UserGlobalMinikey.getInstance().checkLogin(getContext())) return;
            getViewModel(UserFaceViewModel.class).request();
        }
    };
    private View.OnClickListener _clickToActivity = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // These views must pass checkLogin before any navigation happens. btnLogin, btnSetting
            // and btnZc open their screens without the check.
            if (view == dataBinding.btnMessage ||
                    view == dataBinding.btnFace ||
                    view == dataBinding.btnInfo ||
                    view == dataBinding.btnShare ||
                    view == dataBinding.btnDisturb
                    ){
                if (!UserGlobalMinikey.getInstance().checkLogin(getContext())) return;
            }


            // A view that matches none of the branches leaves intent null, so nothing is started.
            Intent intent = null;
            if (view == dataBinding.btnLogin) intent = new Intent(getContext(), LoginActivity.class);
            else if (view == dataBinding.btnMessage) intent = new Intent(getContext(), MessageActivity.class);
            else if (view == dataBinding.btnInfo) intent = new Intent(getContext(), InformationActivity.class);
            else if (view == dataBinding.btnDisturb) intent = new Intent(getContext(), SettingDisturbActivity.class);
            else if (view == dataBinding.btnSetting) intent = new Intent(getContext(), SettingActivity.class);
            else if (view == dataBinding.btnZc) intent = new Intent(getContext(), YsClActivity.class);
            if (intent!=null) startActivity(intent);
        }
    };
}
