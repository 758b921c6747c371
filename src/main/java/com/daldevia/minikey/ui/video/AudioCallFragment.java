/*
 * Shows one white text label, centred and filling the screen, that says a voice call is in
 * progress; it holds no state and no call logic.
 */
package com.daldevia.minikey.ui.video;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 语音通话: what TalkingActivity shows in place of the video when the call carries none.
 */
public class AudioCallFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Built in code rather than from a layout, and it fills the container so the centred text
        // sits in the middle of the call area.
        TextView view = new TextView(inflater.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setText("语音通话中");
        return view;
    }
}
