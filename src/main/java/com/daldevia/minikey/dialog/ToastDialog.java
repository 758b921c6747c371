/*
 * Shows a centred dialog with a title, a message, a confirm button and an optional cancel button,
 * sized to 80% of the screen width. The text comes from the constructors or from setData and is
 * only read in init. onCreate runs init when the dialog is first created, so the text has to be in
 * place before then. Button taps are routed by view id to the OnClickToastListener, and neither
 * button dismisses the dialog itself.
 */
package com.daldevia.minikey.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.daldevia.minikey.R;

/**
 * @Description: 公共的dialog
 */
public class ToastDialog extends Dialog {
    String title;
    String content;
    String confirmButtonText;
    String cacelButtonText;
    private Context context;
    private OnClickToastListener onClickToastListener;

    /**
     * Leaves all four texts null, so without a later setData the cancel button and the view with
     * id view are hidden.
     */
    public ToastDialog(Context context) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
    }

    public ToastDialog(Context context, String title, String content, String confirmButtonText, String cacelButtonText) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        this.title = title;
        this.content = content;
        this.confirmButtonText = confirmButtonText;
        this.cacelButtonText = cacelButtonText;
    }

    /**
     * No cancel text is given here, so init hides the cancel button together with the view with id
     * view.
     */
    public ToastDialog(Context context, String title, String content, String confirmButtonText) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        this.title = title;
        this.content = content;
        this.confirmButtonText = confirmButtonText;
    }

    public void setData(String title, String content, String confirmButtonText, String cacelButtonText) {
        this.title = title;
        this.content = content;
        this.confirmButtonText = confirmButtonText;
        this.cacelButtonText = cacelButtonText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    /**
     * init is public, so it can be called again after setData; each call inflates a fresh layout,
     * replaces the content view and attaches new click listeners.
     */
    public void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.toast_dialog, null);
        setContentView(view);
        TextView tv_dialog_top_title = view.findViewById(R.id.title);
        TextView tv_dialog_content = view.findViewById(R.id.content);
        TextView tv_dialog_confirm = view.findViewById(R.id.dialog_confirm_btn);
        TextView tv_dialog_cancel = view.findViewById(R.id.dialog_cancel_btn);
        View view1 = view.findViewById(R.id.view);
        tv_dialog_top_title.setText(title);
        tv_dialog_content.setText(content);
        tv_dialog_confirm.setText(confirmButtonText);
        // Only a null cancel text hides the button; an empty string leaves a blank button visible.
        if (cacelButtonText != null) {
            tv_dialog_cancel.setText(cacelButtonText);
        } else {
            tv_dialog_cancel.setVisibility(View.GONE);
            view1.setVisibility(View.GONE);
        }
        tv_dialog_confirm.setOnClickListener(new clickListener());
        tv_dialog_cancel.setOnClickListener(new clickListener());
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        // For example, a display 1080 pixels wide gives 1080 * 0.8 = 864 pixels, and the cast
        // drops any fraction.
        lp.width = (int) (d.widthPixels * 0.8);
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
    }

    public void setOnClickToastListener(OnClickToastListener onClickToastListener) {
        this.onClickToastListener = onClickToastListener;
    }

    private class clickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // One class serves both buttons by switching on the view id; onClickToastListener has
            // to be set before either button is tapped, or the call throws.
            switch (v.getId()) {
                case R.id.dialog_confirm_btn:
                    onClickToastListener.doConfirm();
                    break;
                case R.id.dialog_cancel_btn:
                    onClickToastListener.doCancel();
                    break;
            }
        }
    }

    public interface OnClickToastListener {
        void doConfirm();

        void doCancel();
    }
}
