/*
 * Presents a full-width dialog pinned to the bottom of the screen, with two buttons labeled by the
 * constructor's strings and a cancel button. Each tap is routed by view id to the matching
 * OnCameraLinstener method. Nothing here closes the dialog, and the listener must be set before
 * any button is tapped.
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

/**
 * 获取相机拍照对应dialog
 */

public class CameraDialog extends Dialog {

    private Context context;

    TextView dialog_first_btn;

    TextView dialog_second_btn;

    TextView dialog_cancel_btn;

    OnCameraLinstener onCameraLinstener;

    String first;

    String second;


    /**
     * first and second are the labels of the two option buttons, in that order.
     */
    public CameraDialog(Context context, String first, String second) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        this.first = first;
        this.second = second;
    }


    public void setOnCameraLinstener(OnCameraLinstener onCameraLinstener) {
        this.onCameraLinstener = onCameraLinstener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater factory = LayoutInflater.from(context);
        final View view = factory.inflate(R.layout.camera_dialog, null);
        setContentView(view);
        init(view);
    }

    private void init(View view) {
        dialog_first_btn = (TextView) view.findViewById(R.id.dialog_first_btn);
        dialog_second_btn = (TextView) view.findViewById(R.id.dialog_second_btn);
        dialog_cancel_btn = (TextView) view.findViewById(R.id.dialog_cancel_btn);
        dialog_first_btn.setText(first);
        dialog_second_btn.setText(second);

        // Three separate instances of the same listener class; each dispatches on the clicked
        // view's id.
        dialog_first_btn.setOnClickListener(new clickListener());
        dialog_second_btn.setOnClickListener(new clickListener());
        dialog_cancel_btn.setOnClickListener(new clickListener());

        // 设置dialog位置宽度
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Full display width in pixels, with bottom gravity.
        lp.width = context.getResources().getDisplayMetrics().widthPixels;
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setAttributes(lp);
    }

    /**
     * Maps the cancel button to cancel(), the first button to getFirst() and the second button to
     * getSecond().
     */
    class clickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            switch (id) {
                case R.id.dialog_cancel_btn:
                    onCameraLinstener.cancel();
                    break;

                case R.id.dialog_first_btn:
                    onCameraLinstener.getFirst();
                    break;

                case R.id.dialog_second_btn:
                    onCameraLinstener.getSecond();
                    break;
            }
        }
    }
    public interface OnCameraLinstener {

        void cancel();

        void getFirst();

        void getSecond();
    }
}
