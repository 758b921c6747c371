/*
 * Profile screen: loads the current user to show the avatar, and offers avatar change, login and
 * payment password changes, and logout. Changing the avatar chains three async steps: pick and
 * crop an image, upload the file to get image0, then store that URL on the profile and in the
 * cached login. Both password screens are started with REQUEST_detail and told apart by result
 * code in onActivityResult. Logout asks for confirmation, calls the server, clears local login
 * state, and replaces this screen with the login screen.
 */
package ttjk.yxy.com.ttjk.user.detail;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alnevex.me.activity.MeActivity;
import com.alnevex.me.interfac.OnClickPosition;
import com.alnevex.me.interfac.OnGalleryResult;
import com.alnevex.me.layout.TitleLayout;
import com.alnevex.me.util.ToastGlobal;
import com.alnevex.me.util.UtilDialog;
import com.alnevex.me.util.UtilImage;
import com.alnevex.me.util.UtilPhoto;

import java.io.File;

import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.databinding.ActivityUserDetailBinding;
import ttjk.yxy.com.ttjk.global.ImageUpLoad;
import ttjk.yxy.com.ttjk.global.UserGlobal;
import ttjk.yxy.com.ttjk.http.OnResponse;
import ttjk.yxy.com.ttjk.user.User;
import ttjk.yxy.com.ttjk.user.login.LoginActivity;
import ttjk.yxy.com.ttjk.user.login.Logout;
import ttjk.yxy.com.ttjk.user.password.UpdatePasswordActivity;
import ttjk.yxy.com.ttjk.user.password.WalletUpdatePasswordActivity;

/**
 * 个人信息
 */
public class UserDetailActivity extends MeActivity {
	private ActivityUserDetailBinding dataBinding;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_user_detail);
		setStatusTransparent();
		//自定义顶部
		new TitleLayout(dataBinding.layoutTitle).title("个人资料").back(this).fits();

		initListener();
		requestUser();
	}

	private void setUI(User model) {
		// If the user request returns null data, the layout stays as inflated.
		if (model == null) {
			return;
		}

		// When isMinikey is set, the logout and login-password buttons are hidden, leaving only
		// the avatar and payment-password actions.
		if (UserGlobal.getInstance().isMinikey) {
		    dataBinding.btnLogout.setVisibility(View.GONE);
		    dataBinding.btnPasswordLogin.setVisibility(View.GONE);
        }

		UtilImage.setImageUrl(dataBinding.ivIcon, model.avatarUrl);
	}

	/**
	 * ========================================个人信息========================================
	 */
	private void requestUser() {
		User.request(new OnResponse<User>() {
			@Override
			public void onResponse(User data, String message, int code, String status) {
				setUI(data);
			}
		});
	}


	private void initListener() {
		dataBinding.btnIconModify.setOnClickListener(_clickIconModify);
		dataBinding.btnPasswordLogin.setOnClickListener(_clickPassword);
		dataBinding.btnPasswordPay.setOnClickListener(_clickWalletPasswrod);

		dataBinding.btnLogout.setOnClickListener(_clickLogout);
	}

    private View.OnClickListener _clickIconModify = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			up_img();
		}
	};

	private View.OnClickListener _clickPassword = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent intent = new Intent(UserDetailActivity.this, UpdatePasswordActivity.class);
			startActivityForResult(intent, REQUEST_detail);
		}
	};

	private View.OnClickListener _clickWalletPasswrod = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent intent = new Intent(UserDetailActivity.this, WalletUpdatePasswordActivity.class);
			startActivityForResult(intent, REQUEST_detail);
		}
	};

	private View.OnClickListener _clickLogout = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			UtilDialog.showConfirmDialog(UserDetailActivity.this, "确定退出登录?", new OnClickPosition() {
				@Override
				public void onClick(int position) {
					// Choice 0 confirms. Local logout runs only inside Logout's onResponse, after
					// the server call answers.
					if (position == 0) {
						Logout.request(new OnResponse<Logout>() {
							@Override
							public void onResponse(Logout data, String message, int code, String status) {
								ToastGlobal.get().showToast(UserDetailActivity.this, "退出登陆成功");

								// Local login state is cleared before the login screen starts and
								// this screen finishes.
								UserGlobal.getInstance().logout(UserDetailActivity.this);

								startActivity(new Intent(UserDetailActivity.this, LoginActivity.class));
								finish();
							}
						});
					}
				}
			});
		}
	};

	/**
	 * ========================================接口回调========================================
	 */
	public static final int REQUEST_detail = 0;
	public static final int RESULT_update_password = 10;
	public static final int RESULT_update_wallet_password = 11;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Both password screens share request code 0, so only the result code tells them apart;
		// any other result code leaves this screen open.
		if (requestCode == REQUEST_detail) {
			if (resultCode == RESULT_update_password) {
				//登陆密码，退出重登
				setResult(RESULT_update_password);
                finish();
			} else if (resultCode == RESULT_update_wallet_password) {
				//支付密码，结束
            	finish();
			}
		}
	}


	/**
	 * 头像相关
	 */
	private void up_img() {
		// Only the path of the cropped image is used, and it is turned into a File for upload.
		UtilPhoto.getImageAndCrop(this, new OnGalleryResult() {
			@Override
			public void onGalleryResult(String path, Uri uri) {
				updateImage(new File(path));
			}
		});
	}

	private void updateImage(File file) {
		ImageUpLoad.request(new OnResponse<ImageUpLoad>() {
			@Override
			public void onResponse(final ImageUpLoad data, String message, int code, String status) {
				// If the upload returns no URL, the method stops, so neither the view nor the
				// profile changes.
				if (data == null || data.image0 == null)
					return;
				//显示
				UtilImage.setImageUrl(dataBinding.ivIcon, data.image0);

				UserUpdateImage.request(data.image0, new OnResponse<UserUpdateImage>() {
					@Override
					public void onResponse(UserUpdateImage data2, String message, int code, String status) {
						//保存
						ToastGlobal.get().showToast(UserDetailActivity.this, "修改头像成功");
						// The URL comes from the outer upload result, which is final so this
						// nested callback can read it, and it keeps the cached login avatar in
						// step with the server.
						UserGlobal.getInstance().getLogin().avatarUrl = data.image0;
					}
				});
			}
		}, null, file);
	}

}
