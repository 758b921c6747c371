/*
 * Builds the "me" tab: it inflates the layout binding, shows the login state, and routes each
 * button to its activity, with most of them gated behind a login check. The update check sends the
 * current version name to CheckUpgradeViewModel. Its observer then offers a download, fetches the
 * APK through XUpdate, and installs it only if the package name and signatures match the installed
 * app. setUI runs on view creation, on every onStart, and after a login or password-change result
 * on request code 0. Every listener reads dataBinding, so they rely on onCreateView having run
 * first.
 */
package ttjk.yxy.com.ttjk.user;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnevex.me.fragment.MeFragment;
import com.alnevex.me.mvvm.MeVmObserver;
import com.alnevex.me.mvvm.SimpleObserver;
import com.alnevex.me.util.ToastGlobal;
import com.alnevex.me.util.UtilDensity;
import com.alnevex.me.util.UtilImage;
import com.xq.fasterdialog.dialog.NormalDialog;
import com.xq.fasterdialog.dialog.ProgressDialog;
import com.xq.fasterdialog.dialog.base.BaseDialog;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate._XUpdate;
import com.xuexiang.xupdate.service.OnFileDownloadListener;
import com.xuexiang.xutil.file.FileUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import java.io.File;
import java.util.Arrays;

import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.celieActivity;
import ttjk.yxy.com.ttjk.databinding.FragmentUserBinding;
import ttjk.yxy.com.ttjk.global.UserGlobal;
import ttjk.yxy.com.ttjk.home.CheckUpgradeViewModel;
import ttjk.yxy.com.ttjk.home.CheckUpgrde;
import ttjk.yxy.com.ttjk.order.goods.GoodsRecordActivity;
import ttjk.yxy.com.ttjk.user.address.AddressActivity;
import ttjk.yxy.com.ttjk.user.collection.CollectionActivity;
import ttjk.yxy.com.ttjk.user.detail.UserDetailActivity;
import ttjk.yxy.com.ttjk.user.login.Login;
import ttjk.yxy.com.ttjk.user.login.LoginActivity;
import ttjk.yxy.com.ttjk.user.message.MessageActivity;
import ttjk.yxy.com.ttjk.user.order.OrderActivity;
import ttjk.yxy.com.ttjk.user.refund.RefundRecordActivity;
import ttjk.yxy.com.ttjk.user.terms.TermsOrderActivity;
import ttjk.yxy.com.ttjk.user.wallet.WalletActivity;

/**
 * 我的
 */
public class UserFragment extends MeFragment {

    /** 我的订单，下标 */
    public static final String EXTRA_ORDER_STATUS_POSITION = "order_status_position";
    /**
     * The address button is the only place that puts this extra, and it always sends true.
     */
    public static final String EXTRA_is_not_click_address = "is_not_click_address";//是否需要点击跳转到收货地址 (true  不可以点击，false 可以点击)
    /**
     * Matched in onActivityResult together with request code 0, which is the code _clickDetail
     * uses for both of the activities it can start.
     */
    public static final int RESULT_update_password = 10;
    public static final int RESULT_login = 12;

    /**
     * Assigned in onCreateView. The click listeners compare the clicked view against its fields by
     * reference to decide what to open.
     */
    private FragmentUserBinding dataBinding;

    /** 切换到订单 */
    private View.OnClickListener _clickOrder = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // When checkLogin returns false the tap ends here and OrderActivity is not started.
            if (!UserGlobal.getInstance().checkLogin(getActivity())) return;

            Intent intent = new Intent(getContext(), OrderActivity.class);
            // This stays 0 ("全部") for any view not matched below. Index 2 is never sent from this
            // screen.
            int position = 0;//全部
            // Views are matched by identity, so only the five order buttons wired in initListener
            // can select a tab.
            if (v == dataBinding.btnOrderAll) {
                position = 0;//全部
            } else if (v == dataBinding.btnOrderOffer) {
                position = 1;//待报价
            } else if (v == dataBinding.btnOrderHire) {
                position = 3;//待支付
            } else if (v == dataBinding.btnOrderSure) {
                position = 4;//待完成
            } else if (v == dataBinding.btnOrderComment) {
                position = 5;//待评价
            }
            // For example, tapping btnOrderHire sends 3 and tapping btnOrderComment sends 5.
            intent.putExtra(EXTRA_ORDER_STATUS_POSITION, position);
            startActivity(intent);
        }
    };

    /** 进入到用户详情 */
    private View.OnClickListener _clickDetail = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Both branches use request code 0, so a login or password change made from either
            // screen reaches onActivityResult.
            if (UserGlobal.getInstance().isLogin()) {//已经登录
                startActivityForResult(new Intent(getActivity(), UserDetailActivity.class), 0);
            } else {
                startActivityForResult(new Intent(getActivity(), LoginActivity.class), 0);
            }
        }
    };

    private View.OnClickListener _click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The login gate applies to all six buttons handled below; a view that matches none of
            // them does nothing after passing it.
            if (!UserGlobal.getInstance().checkLogin(getActivity())) return;

            if (v == dataBinding.btnCollection) {//收藏
                startActivity(new Intent(getContext(), CollectionActivity.class));
            } else if (v == dataBinding.btnMessage) {//消息
                startActivity(new Intent(getContext(), MessageActivity.class));
            } else if (v == dataBinding.btnWallet) {//钱包
                startActivity(new Intent(getContext(), WalletActivity.class));
            } else if (v == dataBinding.btnRefund) {//退款
                startActivity(new Intent(getContext(), RefundRecordActivity.class));
            } else if (v == dataBinding.btnGoods) {//物品记录
                startActivity(new Intent(getContext(), GoodsRecordActivity.class));
            } else if (v == dataBinding.btnAddress) {//收货地址
                // Unlike the other entries, the address list receives an extra, which is always
                // true from this screen.
                Intent intent = new Intent(getContext(), AddressActivity.class);
                intent.putExtra(EXTRA_is_not_click_address,true);
                startActivity(intent);
            }
        }
    };

    /**
     * Registered in onCreateView. A non-null result leads to the download prompt, while a null
     * result only toasts the returned message.
     */
    private MeVmObserver<CheckUpgrde> bannerCheckUpgradeViewModel = new SimpleObserver<CheckUpgrde>() {

        @Override
        public void onSuccess(final CheckUpgrde checkUpgrade, String message, int code, String cmd, Object tag) {
            super.onSuccess(checkUpgrade, message, code, cmd, tag);
            if (checkUpgrade != null) {
                NormalDialog dialog = new NormalDialog(getContext());
                // The server message becomes the prompt text. The download is attached to the
                // negative button, which is labelled "确定"; no listener is set here for the "取消"
                // button.
                dialog.setTitle("提示").setContent(message).setPositiveText("取消").setNegativeText("确定");
                dialog.setNegativeListener(new BaseDialog.OnDialogClickListener() {
                    @Override
                    public void onClick(BaseDialog baseDialog) {
                        baseDialog.dismiss();
                        final  ProgressDialog progressDialog = new ProgressDialog(getContext());

                        // Creates the cache directory before XUpdate is told to store the APK
                        // there.
                        FileUtils.createOrExistsDir(FileUtils.getDiskFilesDir());
                        XUpdate.newBuild(getContext())
                                .apkCacheDir(FileUtils.getDiskFilesDir())
                                .build()
                                .download(checkUpgrade.downloadUrl, new OnFileDownloadListener() {
                                    @Override
                                    public void onStart() {
                                        progressDialog.setContent("检测到新版本,正在更新,请稍候....");
                                        // The horizontal style is applied before show() so the bar
                                        // appears in that style from the start.
                                        progressDialog.setHorizontalMeterailLayoutStyle();

                                        progressDialog.show();
                                    }

                                    @Override
                                    public void onProgress(float v, long l) {
                                        progressDialog.setProgress(v);
                                        // v is treated as a fraction, so 0.456 is shown as 46%.
                                        progressDialog.setContent("检测到新版本,正在更新,"+ Math.round(v * 100) +"%");
                                    }

                                    @Override
                                    public boolean onCompleted(File file) {
                                        progressDialog.setContent("apk下载完毕，正在安装");
                                        // The dialog is closed before verification, so the failure
                                        // toast or the installer is not hidden behind it.
                                        progressDialog.cancel();
                                        // An APK whose package name or signatures differ from this
                                        // app is rejected and never handed to the installer.
                                        if (!isSignedAsInstalledApp(getContext(), file)) {
                                            ToastUtils.toast("安装包校验失败");
                                            return false;
                                        }
                                        // Rebuilds a File from the downloaded path and passes it
                                        // to XUpdate's installer.
                                        _XUpdate.startInstallApk(getContext(), FileUtils.getFileByPath(file.getPath()));
                                        return false;
                                    }

                                    @Override
                                    public void onError(Throwable throwable) {
                                        // On failure the progress dialog is closed and nothing is
                                        // installed.
                                        progressDialog.cancel();
                                        ToastUtils.toast("更新下载失败，请稍后重试");

                                    }
                                });
                    }
                });
                dialog.show();
            }else {
                ToastUtils.toast(message);
            }
        }
    };

    /** 检查更新 */
    private View.OnClickListener _clickComplaint = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CheckUpgrde checkUpgrde = new CheckUpgrde();
            // This can be null if the package lookup fails, because getAppVersionName returns null
            // in that case.
            checkUpgrde.version = getAppVersionName(getActivity());
            // Both type fields are fixed at 0 for every request made from this screen.
            checkUpgrde.osType = 0;
            checkUpgrde.appType = 0;
            // The response is delivered to bannerCheckUpgradeViewModel, which was registered in
            // onCreateView.
            getViewModel(CheckUpgradeViewModel.class).request(checkUpgrde);
        }
    };

    /** 进入到关于我们 */
    private View.OnClickListener _clickAbout = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(getContext(), AboutActivity.class));
        }
    };

    /** 进入到 物品订单 */
    private View.OnClickListener _clickTermsOrder = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!UserGlobal.getInstance().checkLogin(getActivity())) return;
            startActivity(new Intent(getContext(), TermsOrderActivity.class));
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, boolean isVisibleToUser) {
        // 绑定数据
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_user, container, false);
        // 沉浸式
        UtilDensity.fitsSystemWindow(dataBinding.layoutTop);
        // getLogin is passed even when logged out, but setUI only reads its fields when isLogin is
        // true.
        setUI(UserGlobal.getInstance().getLogin());
        initListener();
        // Binds the update observer to this fragment, so update check results reach
        // bannerCheckUpgradeViewModel.
        observer(CheckUpgradeViewModel.class, bannerCheckUpgradeViewModel);

        return dataBinding.getRoot();
    }

    private void setUI(Login login) {
        // The logged-in state is re-read from UserGlobal rather than inferred from the login
        // argument.
        if (UserGlobal.getInstance().isLogin()) {//已经登录
            UtilImage.setImageUrl(dataBinding.ivIcon, login.avatarUrl);
            dataBinding.btnPhone.setText(login.phone);
            dataBinding.btnDetail.setVisibility(View.VISIBLE);
        } else {
            dataBinding.ivIcon.setImageResource(R.drawable.info_pic_img);
            dataBinding.btnPhone.setText("请先登录");
            dataBinding.btnDetail.setVisibility(View.GONE);
        }
        // With isMinikey false the back button is hidden; with it true, the back button finishes
        // the host.
        if (!UserGlobal.getInstance().isMinikey) {
            dataBinding.btnBack.setVisibility(View.GONE);
        } else {
            dataBinding.btnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 is handled. A login or password change both trigger a fresh redraw
        // from UserGlobal.
        if (requestCode == 0 && resultCode == RESULT_login) {
            ToastGlobal.get().showToast(getActivity(), "登录成功");
            setUI(UserGlobal.getInstance().getLogin());
        } else if (requestCode == 0 && resultCode == RESULT_update_password) {
            ToastGlobal.get().showToast(getActivity(), "修改密码成功");
            setUI(UserGlobal.getInstance().getLogin());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the fragment starts, so login changes made in other activities appear
        // without any result code.
        setUI(UserGlobal.getInstance().getLogin());
    }

    private void initListener() {
        // _click serves collection, message, wallet, refund, goods and address, and the order
        // buttons share _clickOrder.
        dataBinding.btnCollection.setOnClickListener(_click);
        dataBinding.btnMessage.setOnClickListener(_click);
        dataBinding.btnOrderAll.setOnClickListener(_clickOrder);
        dataBinding.btnOrderOffer.setOnClickListener(_clickOrder);
        dataBinding.btnOrderHire.setOnClickListener(_clickOrder);
        dataBinding.btnOrderSure.setOnClickListener(_clickOrder);
        dataBinding.btnOrderComment.setOnClickListener(_clickOrder);
        dataBinding.btnWallet.setOnClickListener(_click);
        dataBinding.btnRefund.setOnClickListener(_click);
        dataBinding.btnGoods.setOnClickListener(_click);
        dataBinding.btnAddress.setOnClickListener(_click);
        dataBinding.btnComplaint.setOnClickListener(_clickComplaint);
        dataBinding.btnAbout.setOnClickListener(_clickAbout);
        // The phone text also opens _clickDetail. When logged out, btnDetail is hidden and the
        // "请先登录" text is how the login screen is reached.
        dataBinding.btnDetail.setOnClickListener(_clickDetail);
        dataBinding.btnPhone.setOnClickListener(_clickDetail);
        dataBinding.yinsiCelie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),celieActivity.class);
                startActivity(intent);
            }
        });
    }


    /**
     * 获取当前程序的版本名
     */
    public static String getAppVersionName(Context context) {
        // Stays null if any step below throws, and callers receive that null.
        String versionName = null;
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            // Flag 0 requests only basic package info, which is enough to read versionName.
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return versionName;
    }

    /**
     * 安装包与当前程序包名、签名一致
     */
    private static boolean isSignedAsInstalledApp(Context context, File apk) {
        // A missing context or file fails the check at once without touching PackageManager.
        if (context == null || apk == null) return false;
        try {
            PackageManager pm = context.getPackageManager();
            // GET_SIGNATURES makes the signing certificates of the APK file available in
            // archive.signatures.
            PackageInfo archive = pm.getPackageArchiveInfo(apk.getPath(), PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            // Any missing or empty signature data makes the check fail rather than pass.
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || installed.signatures == null) {
                return false;
            }
            // Arrays.equals compares the arrays element by element in order, so the count and
            // order of signatures must match as well as the package name.
            return context.getPackageName().equals(archive.packageName)
                    && Arrays.equals(archive.signatures, installed.signatures);
        } catch (Exception e) {
            // Any lookup error is logged and treated as a failed check.
            Log.e("VersionInfo", "Exception", e);
            return false;
        }
    }


}
