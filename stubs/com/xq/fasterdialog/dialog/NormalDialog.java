/*
 * Stand-in for FasterDialog (com.xq.fasterdialog), which no registry serves: working dialogs with
 * only what the sources call.
 */
package com.xq.fasterdialog.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.xq.fasterdialog.dialog.base.BaseDialog;

/** A message with a title and two buttons; the negative one calls its listener. */
public class NormalDialog extends BaseDialog {

    private String title;
    private String content;
    private String positiveText;
    private String negativeText;
    private OnDialogClickListener negativeListener;

    public NormalDialog(Context context) {
        super(context);
    }

    public NormalDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public NormalDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public NormalDialog setPositiveText(String text) {
        positiveText = text;
        return this;
    }

    public NormalDialog setNegativeText(String text) {
        negativeText = text;
        return this;
    }

    public NormalDialog setNegativeListener(OnDialogClickListener listener) {
        negativeListener = listener;
        return this;
    }

    @Override
    protected Dialog create() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(content);
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, null);
        }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (negativeListener != null) {
                        negativeListener.onClick(NormalDialog.this);
                    }
                }
            });
        }
        return builder.create();
    }
}
