/*
 * Shows an image that fills the screen and closes when the image is tapped. When the type is
 * exactly "path" the bitmap given to the constructor is shown, and for any other type Picasso
 * loads the image from the url. init sizes the window to the display's full width and height and
 * centers it.
 */
package com.daldevia.minikey.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.daldevia.minikey.R;

public class ImageDialog extends Dialog {
    private Context context;
    ImageView dialog_img;
    Bitmap mbitmap;
    /**
     * Only one of mbitmap and murl is read, and mtype chooses which one.
     */
    String mtype,murl;

    public ImageDialog(Context context, Bitmap bitmap, String type,String url) {
        super(context,R.style.MyDialogStyle);
        this.context = context;
        mbitmap = bitmap;
        mtype = type;
        murl = url;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }
    public void init(){
        //获得dialog的view：
        View contentView = LayoutInflater.from(context).inflate(R.layout.img_dialog, null);
        //将自定义的布局文件设置给dialog：
        setContentView(contentView);
        dialog_img = (ImageView) contentView.findViewById(R.id.dialog_img);
        // Only the exact string "path" selects the bitmap; every other type value goes to the url
        // branch.
        if(mtype.equals("path")){
            dialog_img.setImageBitmap(mbitmap);
        }else{
            // Picasso loads asynchronously, so the view stays empty until the image arrives.
            Picasso.with(context).load(murl).into(dialog_img);
        }
        dialog_img.setOnClickListener(new clickListener());
        //获取dialog布局文件和window的属性, 用于修改生成的dialog的宽高：
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();  //调用这个方法获取dm
        int width = dm.widthPixels; //屏幕有多宽
        int height = dm.heightPixels; //屏幕有多高
        // Using the display metrics for both width and height makes the dialog cover the screen,
        // for example 1080 by 1920 pixels.
        lp.width = width;
        lp.height = height;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
    }

    private class clickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // The image is the only view with this listener, so tapping the picture is the way to
            // close the dialog.
            if (v.getId() == R.id.dialog_img) {
                dismiss();
            }
        }
    }
}
