/*
 * Offers a password entry dialog and a separate password check. showPasswordInput only collects
 * text and hands it to the callback without checking it; checkPassword shows a toast with the
 * reason and returns false for an empty password, a wrong length, or one that lacks either digits
 * or letters.
 */
package ttjk.yxy.com.ttjk.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.alnevex.me.util.ToastGlobal;
import com.alnevex.me.util.UtilDialog;
import com.alnevex.me.util.UtilString;

import ttjk.yxy.com.ttjk.databinding.DialogPasswordBinding;

public class UtilPassword
{
    public static void showPasswordInput(Activity activity, final OnPasswordInput onPasswordInput)
    {
        final DialogPasswordBinding dialogBinding = DialogPasswordBinding.inflate(LayoutInflater.from(activity), null, false);
        final AlertDialog alertDialog = UtilDialog.showDialog(dialogBinding.getRoot(), 0.7f, 0, true);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the dialog's password field receive the soft
        // keyboard.
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Shows the keyboard when the dialog opens and pans the window instead of resizing it.
        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        dialogBinding.btnSure.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The callback gets the text as typed, even if it is empty, before the dialog is
                // dismissed.
                onPasswordInput.onPasswordInput(dialogBinding.etPassword.getText().toString());
                alertDialog.dismiss();
            }
        });
    }

    public static boolean checkPassword(Activity activity, String password)
    {
        if (UtilString.isEmpty(password))
        {
            ToastGlobal.get().showToast(activity, "密码不能为空");
        }
        else if (password.length() < 6 || password.length() > 18 || !UtilString.includeNumAndLetters(password))
        {
            ToastGlobal.get().showToast(activity, "密码必须6-18位并且包含数字和字母");
        }
        else
        {
            return true;
        }
        return false;
    }
}
