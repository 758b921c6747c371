package com.daldevia.minikey.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

import com.daldevia.minikey.R;

/**
 * The loading dialog of the old screens: a spinner with a short message.
 */
public class LoadProgressDialog extends Dialog {

    private final TextView msgTv;

    public LoadProgressDialog(Context context) {
        super(context, R.style.MyDialogStyle);
        setContentView(R.layout.load_progress_dialog);
        msgTv = (TextView) findViewById(R.id.load_msg_tv);
    }

    public void setMsg(String msg) {
        msgTv.setText(msg);
    }

    /**
     * Text size from a dimension resource.
     */
    public void setMsgTextSize(int dimenRes) {
        // getDimension returns pixels already scaled for the screen, so the size is set in px so
        // that it is not scaled twice.
        msgTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(dimenRes));
    }
}
