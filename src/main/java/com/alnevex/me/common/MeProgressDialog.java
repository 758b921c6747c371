/*
 * Wraps a non-cancelable AlertDialog built from a layout with a title, a content line, a percent
 * label and a progress bar. Callers set the texts in a chain, call show, push progress with
 * setProgressPercent, and close with cancel. The cancel button closes the dialog itself only while
 * no click listener is set.
 */
package com.alnevex.me.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alnevex.me.R;
import com.alnevex.me.interfac.OnClickPosition;
import com.alnevex.me.view.MeProgressBar;

/**
 * A dialog with a title, a line of text, a progress bar and 取消, e.g. for a download.
 */
public class MeProgressDialog {

    private AlertDialog dialog;
    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvProgress;
    private MeProgressBar progressBar;
    private OnClickPosition onClickPosition;

    public MeProgressDialog(Activity activity) {
        // A null parent is passed because the view is handed to the AlertDialog builder rather
        // than attached here.
        View root = LayoutInflater.from(activity).inflate(R.layout.dialog_progress_lib, null, false);
        tvTitle = root.findViewById(R.id.tv_title);
        tvContent = root.findViewById(R.id.tv_content);
        tvProgress = root.findViewById(R.id.tv_progress);
        progressBar = root.findViewById(R.id.progress_bar);
        root.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickPosition != null) {
                    onClickPosition.onClick(0);
                } else {
                    // With no listener set, the button closes the dialog directly.
                    cancel();
                }
            }
        });
        // setCancelable(false) stops back presses and outside taps from closing it, leaving the
        // button and cancel() as the ways out.
        dialog = new AlertDialog.Builder(activity).setView(root).setCancelable(false).create();
    }

    public MeProgressDialog title(String title) {
        tvTitle.setText(title);
        return this;
    }

    public MeProgressDialog content(String content) {
        tvContent.setText(content);
        return this;
    }

    /**
     * @param percent from 0 to 1
     */
    public void setProgressPercent(float percent) {
        progressBar.setProgressPercent(percent);
        // The cast truncates, so 0.999 shows "99%" and only exactly 1 shows "100%"; values above 1
        // show more than 100%.
        tvProgress.setText((int) (percent * 100) + "%");
    }

    /**
     * 取消 calls the listener with position 0 instead of closing the dialog.
     */
    public void click(OnClickPosition onClickPosition) {
        this.onClickPosition = onClickPosition;
    }

    public void show() {
        dialog.show();
    }

    public void cancel() {
        dialog.cancel();
    }
}
