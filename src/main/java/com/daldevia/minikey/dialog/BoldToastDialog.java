/*
 * Shows a centered message dialog with a title, a body and a confirm button, plus a cancel button
 * only when cancel text is given. The texts come from a constructor or from setData. They are
 * copied into the views once, when the dialog is created, so they must be set before the dialog is
 * first shown. Button taps are forwarded to an OnClickToastListener, which must be set before a
 * button is tapped.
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
import android.widget.TextView;

import com.daldevia.minikey.R;

// 定制版的一组按钮（确定、取消）
public class BoldToastDialog extends Dialog {

    private Context context;

    String title;

    String content;

    String confirmButtonText;

    String cacelButtonText;

    private BoldToastDialog.OnClickToastListener onClickToastListener;

    /**
     * Leaves all texts null; call setData before showing.
     */
    public BoldToastDialog(Context context) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
    }

    public BoldToastDialog(Context context, String title, String content, String confirmButtonText, String cacelButtonText) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        this.title = title;
        this.content = content;
        this.confirmButtonText = confirmButtonText;
        this.cacelButtonText = cacelButtonText;
    }

    /**
     * Leaves the cancel text null, so init hides the cancel button and its divider.
     */
    public BoldToastDialog(Context context, String title, String content, String confirmButtonText) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        this.title = title;
        this.content = content;
        this.confirmButtonText = confirmButtonText;
    }

    /**
     * Has an effect only if called before onCreate, because init copies these fields into the
     * views just once.
     */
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


    public void init() {
        LayoutInflater factory = LayoutInflater.from(context);
        final View view = factory.inflate(R.layout.bold_toast_dialog, null);
        setContentView(view);

        TextView titleTV = (TextView) view.findViewById(R.id.title);
        TextView contentTV = (TextView) view.findViewById(R.id.content);
        TextView confirmButtonTV = (TextView) view.findViewById(R.id.dialog_confirm_btn);
        TextView cacelButtonTV = (TextView) view.findViewById(R.id.dialog_cancel_btn);
        View viewjxian = view.findViewById(R.id.view);

        titleTV.setText(title);
        contentTV.setText(content);
        confirmButtonTV.setText(confirmButtonText);
        // A null cancel text hides both the cancel button and the separator view with GONE, so
        // neither takes up space.
        if (cacelButtonText != null) {
            cacelButtonTV.setText(cacelButtonText);
        } else {
            cacelButtonTV.setVisibility(View.GONE);
            viewjxian.setVisibility(View.GONE);
        }

        // One listener class serves both buttons and tells them apart by view id.
        confirmButtonTV.setOnClickListener(new clickListener());
        cacelButtonTV.setOnClickListener(new clickListener());

        // 设置dialog位置宽度
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is 80% of the screen, truncated to an int: a display 1080 pixels wide gives 864.
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
    }


    /**
     * Neither branch calls dismiss; closing the dialog happens only if the listener's callbacks do
     * it.
     */
    private class clickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            switch (id) {
                case R.id.dialog_confirm_btn:
                    onClickToastListener.doConfirm();
                    break;

                case R.id.dialog_cancel_btn:
                    onClickToastListener.doCancel();
                    break;
            }
        }
    }

    public void setOnClickToastListener(BoldToastDialog.OnClickToastListener onClickToastListener) {
        this.onClickToastListener = onClickToastListener;
    }

    // 确定和取消按钮的回调
    public interface OnClickToastListener{
        void doConfirm();

        void doCancel();
    }
}
