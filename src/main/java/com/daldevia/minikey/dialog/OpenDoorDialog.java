/*
 * Shows a centered dialog whose content text is the address string passed to the constructor,
 * sized to 60% of the screen width. onCreate calls init, which inflates the layout, fills the text
 * and then sizes the window.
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

public class OpenDoorDialog extends Dialog {
    private Context context;
    String address;


    public OpenDoorDialog(Context _context, String address) {
        super(_context, R.style.MyDialogStyle);

        this.context = _context;
        this.address = address;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.open_door_dialog, null);
        setContentView(view);
        //设置窗体内容

        TextView tv_content = (TextView) view.findViewById(R.id.content);

        tv_content.setText(address);

        Window dialogWindow = getWindow();

        WindowManager.LayoutParams params =dialogWindow.getAttributes();
        int width = context.getResources().getDisplayMetrics().widthPixels;
        // The width is truncated to an int, e.g. a 1080-pixel-wide screen gives 648 pixels.
        params.width =(int) (width*0.6);
        dialogWindow.setAttributes(params);
        dialogWindow.setGravity(Gravity.CENTER);
    }

    public interface OnClickToastListener {
        void doConfirm();
        void doCancel();
    }
}
