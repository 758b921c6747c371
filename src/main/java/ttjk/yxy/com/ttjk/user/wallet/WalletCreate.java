package ttjk.yxy.com.ttjk.user.wallet;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.alnevex.me.okhttp.UtilHttpRequest;
import com.alnevex.me.util.ToastGlobal;
import com.alnevex.me.util.UtilDialog;

import okhttp3.Call;

import ttjk.yxy.com.ttjk.databinding.DialogWalletCreateBinding;
import ttjk.yxy.com.ttjk.global.TiantuEntity;
import ttjk.yxy.com.ttjk.global.UserGlobal;
import ttjk.yxy.com.ttjk.http.OnResponse;
import ttjk.yxy.com.ttjk.util.UtilPassword;

/**
 * 创建钱包: the server answers "WALLET__FAIL_001" while the user has no wallet; the wallet is
 * created with its pay password.
 */
public class WalletCreate {
    /**
     * Sent as a POST whose body is Send.
     */
    public static final String URL = "https://api.example/app/user/wallet/create";

    /**
     * The body is Send, so the pay password goes as walletPwd.
     */
    public static Call request(Send send, OnResponse<WalletCreate> onResponse) {
        onResponse.setClass(Entity.class);
        return UtilHttpRequest.enqueue(UtilHttpRequest.postRequest(URL, send, UserGlobal.getHead()), onResponse, null, 0);
    }

    /**
     * Asks for the new pay password twice. When the wallet is created the dialog closes and
     * onResponse gets the reply, so the caller can go on with what needed the wallet.
     */
    public static void showWalletCreateDialog(final Activity activity, final OnResponse<WalletCreate> onResponse) {
        final DialogWalletCreateBinding dialogBinding = DialogWalletCreateBinding.inflate(LayoutInflater.from(activity), null, false);
        final AlertDialog alertDialog = UtilDialog.showDialog(dialogBinding.getRoot(), 0.7f, 0, true);
        // As in UtilPassword: the soft keyboard may open for the password boxes.
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialogBinding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String password = dialogBinding.etPassword.getText().toString();
                // The boxes are compared untrimmed, so a trailing space makes them differ. A
                // mismatch is caught before UtilPassword's own checks.
                if (!password.equals(dialogBinding.etSurePassword.getText().toString())) {
                    ToastGlobal.get().showToast(activity, "两次输入的密码不一致");
                } else if (UtilPassword.checkPassword(activity, password)) {
                    // This is reached only when both boxes match and checkPassword returned true.
                    // Otherwise nothing is sent and the dialog stays open.
                    Send send = new Send();
                    send.walletPwd = password;
                    request(send, new OnResponse<WalletCreate>() {
                        @Override
                        public void onResponse(WalletCreate data, String message, int code, String status) {
                            // The dialog closes only on success; on failure it stays open. The
                            // caller's callback then gets the same reply.
                            alertDialog.dismiss();
                            onResponse.onResponse(data, message, code, status);
                        }
                    });
                }
            }
        });
    }

    public static class Send {
        public String walletPwd;
    }

    public static class Entity extends TiantuEntity<WalletCreate> {
    }
}
