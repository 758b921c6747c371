/*
 * Shows a full-width, bottom-anchored sheet with a cancel button and two payment buttons. onCreate
 * calls init, which inflates the layout, attaches a clickListener to each of the three buttons and
 * sizes the window. clickListener dispatches on view id. Cancel dismisses the dialog, while either
 * payment button is forwarded to the OnClickPayTypeListener and leaves the dialog open.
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

public class PayTypeDialog extends Dialog {
    private Context context;
    private OnClickPayTypeListener onClickPayTypeListener;
    String title, confirmButtonText,cacelButtonText, content;

    public PayTypeDialog(Context _context) {
        super(_context, R.style.MyDialogStyle);
        this.context = _context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.pay_type_dialog, null);
        setContentView(view);
        TextView btn_cancel = (TextView) view.findViewById(R.id.cancel_btn);
        TextView weixin_pay = (TextView) view.findViewById(R.id.weixin_pay);
        TextView zfb_pay = (TextView) view.findViewById(R.id.zfb_pay);

        btn_cancel.setOnClickListener(new clickListener());
        weixin_pay.setOnClickListener(new clickListener());
        zfb_pay.setOnClickListener(new clickListener());

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params =dialogWindow.getAttributes();
        int width = context.getResources().getDisplayMetrics().widthPixels;
        params.width =width;
        dialogWindow.setAttributes(params);
        dialogWindow.setGravity(Gravity.BOTTOM);

    }


    /**
     * One instance per button; the shared switch picks the action by view id, and ids not listed
     * are ignored.
     */
    private class clickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.cancel_btn:
                    dismiss();
                    break;
                case R.id.weixin_pay:
                    // No null check here, so setOnClickPayTypeListener must be called before a
                    // payment button is tapped.
                    onClickPayTypeListener.doWXPay();
                    break;
                case R.id.zfb_pay:
                    onClickPayTypeListener.doZFBPay();
                    break;
            }
        }
    }

    public interface OnClickPayTypeListener {
        void doWXPay();
        void doZFBPay();
    }

    public void setOnClickPayTypeListener(OnClickPayTypeListener onClickPayTypeListener) {
        this.onClickPayTypeListener = onClickPayTypeListener;
    }
}
