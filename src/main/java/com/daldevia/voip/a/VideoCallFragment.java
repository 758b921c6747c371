/*
 * Builds the video call screen in code rather than from a layout: a FrameLayout holds a full-size
 * GL surface for the remote video and a smaller surface for the camera preview. Both surfaces are
 * handed to the video unit only when Linphone has been started.
 */
package com.daldevia.voip.a;

import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 视频通话界面: the remote video fills the fragment and the local preview sits in its lower
 * corner, both tied to LinphoneManager's core for the fragment's lifetime.
 */
public class VideoCallFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout layout = new FrameLayout(inflater.getContext());
        GLSurfaceView videoView = new GLSurfaceView(inflater.getContext());
        SurfaceView captureView = new SurfaceView(inflater.getContext());
        // The remote view is added first, so the preview added after it is drawn above it in the
        // FrameLayout.
        layout.addView(videoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        // The preview is a quarter of the screen width, and its height is four thirds of that in
        // integer math. On a 1080 px wide screen this gives 270 x 360.
        int previewWidth = getResources().getDisplayMetrics().widthPixels / 4;
        layout.addView(captureView, new FrameLayout.LayoutParams(previewWidth, previewWidth * 4 / 3,
                Gravity.BOTTOM | Gravity.END));
        // If Linphone has not been started, no video unit is made and the two surfaces stay empty.
        if (LinphoneManager.isStartLinphone()) {
            new LinPhoneVideoUnit(LinphoneManager.getInstance().getLinphoneCore(), videoView, captureView)
                    .setLifeCycle(this).apply();
        }
        return layout;
    }
}
