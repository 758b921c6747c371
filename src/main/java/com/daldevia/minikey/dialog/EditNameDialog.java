/*
 * Shows a centered input dialog with a title, a text field and a confirm button, plus a cancel
 * button when cancel text is given, and passes the trimmed field text to an
 * OnClickEditNameListener when confirm is tapped. The constructors only store texts, and onCreate
 * calls init to inflate the layout, fill the labels, wire both buttons and size the window.
 * setOnClickEditNameListener has to be called before the user taps confirm, because the click
 * handler calls the listener directly.
 */
package com.daldevia.minikey.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.daldevia.minikey.R;

public class EditNameDialog extends Dialog{

    private Context context;

    String title;
    String confirmButtonText;
    /**
     * A null value switches the layout to a single confirm button; the constructors that take no
     * cancel text leave it null.
     */
    String cacelButtonText;
    EditText tvContent;
    private OnClickEditNameListener onClickEditNameListener;

    public EditNameDialog(Context context) {
        super(context,R.style.MyDialogStyle);
        this.context = context;
    }

    public EditNameDialog(Context context, String title, String confirmButtonText, String cacelButtonText) {
        super(context,R.style.MyDialogStyle);
        this.context = context;
        this.title = title;
        this.confirmButtonText = confirmButtonText;
        this.cacelButtonText = cacelButtonText;
    }

    /**
     * Leaves cacelButtonText null, so init hides the cancel button and the separator view next to
     * it.
     */
    public EditNameDialog(Context context, String title, String confirmButtonText) {
        super(context,R.style.MyDialogStyle);
        this.context = context;
        this.title = title;
        this.confirmButtonText = confirmButtonText;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }
    public void init(){
        //获得dialog的view：
        View contentView = LayoutInflater.from(context).inflate(R.layout.edit_name_dialog, null);
        //将自定义的布局文件设置给dialog：
        setContentView(contentView);
        TextView title = ((TextView) contentView.findViewById(R.id.title));
        tvContent = ((EditText) contentView.findViewById(R.id.content));
        TextView confirmButton = (TextView) contentView.findViewById(R.id.dialog_confirm_btn);
        TextView cancleButton = (TextView) contentView.findViewById(R.id.dialog_cancel_btn);
        View view =  contentView.findViewById(R.id.view);

        title.setText(this.title);
        confirmButton.setText(this.confirmButtonText);
        // Without cancel text, both the cancel button and the view with id view are set to GONE,
        // so confirm stands alone.
        if(this.cacelButtonText != null){
            cancleButton.setText(this.cacelButtonText);
        }else {
            cancleButton.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        }

        confirmButton.setOnClickListener(new clickListener());
        cancleButton.setOnClickListener(new clickListener());

        //获取dialog布局文件和window的属性, 用于修改生成的dialog的宽度：
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // On a 1080-pixel-wide screen the dialog is 864 pixels wide; the int cast drops any
        // fraction.
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8); // 屏幕宽度的80%
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
    }

    public interface OnClickEditNameListener{
        void doConfirm(String content);
    }

    public void setOnClickEditNameListener(OnClickEditNameListener onClickEditNameListener) {
        this.onClickEditNameListener = onClickEditNameListener;
    }

    /**
     * 确认和取消按钮的点击事件
     */
    private class clickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // One listener class serves both buttons, so the tapped view's id picks the action,
            // and any other id is ignored.
            int id = v.getId();
            if (id == R.id.dialog_confirm_btn) {
                // Confirm does not dismiss the dialog, so the listener decides whether to close
                // it. Trimming means input of "  Home " arrives as "Home".
                onClickEditNameListener.doConfirm(tvContent.getText().toString().trim());
            } else if (id == R.id.dialog_cancel_btn) {
                dismiss();
            }
        }
    }
}
