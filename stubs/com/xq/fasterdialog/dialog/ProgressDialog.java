/*
 * Stand-in for FasterDialog (com.xq.fasterdialog), which no registry serves: working dialogs with
 * only what the sources call.
 */
package com.xq.fasterdialog.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.xq.fasterdialog.dialog.base.BaseDialog;

/** A text and a progress bar: a spinner, or a horizontal bar showing setProgress (0 to 1). */
public class ProgressDialog extends BaseDialog {

    private String content;
    private boolean horizontal;
    private float progress;
    private TextView contentView;
    private ProgressBar bar;

    public ProgressDialog(Context context) {
        super(context);
    }

    public ProgressDialog setContent(String content) {
        this.content = content;
        if (contentView != null) {
            contentView.setText(content);
        }
        return this;
    }

    public ProgressDialog setHorizontalMeterailLayoutStyle() {
        horizontal = true;
        return this;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        if (bar != null) {
            bar.setProgress(Math.round(progress * 100));
        }
    }

    @Override
    protected Dialog create() {
        Dialog dialog = new Dialog(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        contentView = new TextView(context);
        contentView.setText(content);
        layout.addView(contentView);
        if (horizontal) {
            bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(100);
            bar.setProgress(Math.round(progress * 100));
        } else {
            bar = new ProgressBar(context);
        }
        layout.addView(bar);
        dialog.setContentView(layout);
        return dialog;
    }
}
