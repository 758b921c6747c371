/*
 * Shows a full-width, bottom-anchored sheet with two share buttons and a cancel button. onCreate
 * calls init, which inflates the layout, gives each button its own clickListener and sizes the
 * window to the screen width. clickListener dispatches on view id. The password and photo buttons
 * call the OnClickShareTypeListener and leave the dialog open, while cancel dismisses it.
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

public class ShareTypeDialog extends Dialog {
    private Context context;
    private OnClickShareTypeListener onClickShareTypeListener;

    public ShareTypeDialog(Context _context) {
        super(_context, R.style.MyDialogStyle);
        this.context = _context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.share_type_dialog, null);
        setContentView(view);
        TextView share_pwd_btn = (TextView) view.findViewById(R.id.share_pwd_btn);
        TextView share_photo_btn = (TextView) view.findViewById(R.id.share_photo_btn);
        TextView share_cancel_btn = (TextView) view.findViewById(R.id.share_cancel_btn);

        share_pwd_btn.setOnClickListener(new clickListener());
        share_photo_btn.setOnClickListener(new clickListener());
        share_cancel_btn.setOnClickListener(new clickListener());

        // The window takes the full display width in pixels and sits at the bottom edge.
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params =dialogWindow.getAttributes();
        int width = context.getResources().getDisplayMetrics().widthPixels;
        params.width =width;
        dialogWindow.setAttributes(params);
        dialogWindow.setGravity(Gravity.BOTTOM);

    }

    public void setOnClickShareTypeListener(OnClickShareTypeListener onClickShareTypeListener) {
        this.onClickShareTypeListener = onClickShareTypeListener;
    }

    private class clickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.share_pwd_btn:
                    // Called without a null check, so setOnClickShareTypeListener must be set
                    // before either share button is tapped; ids not listed in the switch do
                    // nothing.
                    onClickShareTypeListener.doSharePWD();
                    break;
                case R.id.share_photo_btn:
                    onClickShareTypeListener.doSharePhoto();
                    break;
                case R.id.share_cancel_btn:
                    dismiss();
                    break;
            }
        }
    }

    public interface OnClickShareTypeListener {
        void doSharePWD();
        void doSharePhoto();
    }
}
