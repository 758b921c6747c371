/*
 * Stand-in for FasterDialog (com.xq.fasterdialog), which no registry serves: working dialogs with
 * only what the sources call.
 */
package com.xq.fasterdialog.dialog.base;

import android.app.Dialog;
import android.content.Context;

/** A dialog that builds its window when first shown. */
public abstract class BaseDialog {

    public interface OnDialogClickListener {
        void onClick(BaseDialog dialog);
    }

    protected final Context context;
    private Dialog dialog;

    protected BaseDialog(Context context) {
        this.context = context;
    }

    protected abstract Dialog create();

    public void show() {
        if (dialog == null) {
            dialog = create();
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void cancel() {
        if (dialog != null) {
            dialog.cancel();
        }
    }
}
