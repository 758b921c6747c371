/*
 * Shows a bitmap in a centered dialog with cancel and confirm buttons, and forwards each tap to an
 * OnFaceDialogListener. The bitmap is held from construction until onCreate calls init, which puts
 * it in the ExtImageView, wires the buttons and sets the window to 80% of screen width. Neither
 * button dismisses the dialog here, so the listener has to be set before a tap and is responsible
 * for closing it.
 */
package com.daldevia.minikey.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.guo.android_extend.widget.ExtImageView;
import com.daldevia.minikey.R;

public class FaceDialog extends Dialog {
    private Context context;
    private ExtImageView dialog_img;
    TextView dialog_cancel_btn,dialog_confirm_btn;
    Bitmap mbitmap;
    /**
     * Public and also set through setOnFaceDialogListener; the field has the same name as its
     * interface type.
     */
    public OnFaceDialogListener OnFaceDialogListener;

    public void setOnFaceDialogListener(FaceDialog.OnFaceDialogListener onFaceDialogListener) {
        OnFaceDialogListener = onFaceDialogListener;
    }

    public interface OnFaceDialogListener{
        void Cancel();
        void Confirm();
    }

    public FaceDialog(Context context, Bitmap bitmap) {
        super(context,R.style.MyDialogStyle);
        this.context = context;
        mbitmap = bitmap;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }
    public void init(){
        //获得dialog的view：
        View contentView = LayoutInflater.from(context).inflate(R.layout.face_dialog, null);
        //将自定义的布局文件设置给dialog：
        setContentView(contentView);
        dialog_img = contentView.findViewById(R.id.extimageview);
        dialog_cancel_btn = contentView.findViewById(R.id.dialog_cancel_btn);
        dialog_confirm_btn = contentView.findViewById(R.id.dialog_confirm_btn);
        // The bitmap comes from the constructor and is only placed in the view here, after the
        // layout is inflated.
        dialog_img.setImageBitmap(mbitmap);
        dialog_cancel_btn.setOnClickListener(new clickListener());
        dialog_confirm_btn.setOnClickListener(new clickListener());
        //获取dialog布局文件和window的属性, 用于修改生成的dialog的宽度：
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // For example, a 720-pixel-wide screen gives a 576-pixel-wide dialog.
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8); // 屏幕宽度的80%
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
    }

    private class clickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Dispatches on the view id because one listener class is attached to both buttons;
            // taps on any other view are ignored.
            int id = v.getId();
            if (id == R.id.dialog_cancel_btn) {
                OnFaceDialogListener.Cancel();
            } else if (id == R.id.dialog_confirm_btn) {
                OnFaceDialogListener.Confirm();
            }
        }
    }
}
