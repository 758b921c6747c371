/*
 * Inflates a video layout into a CallOutActivity's frame, tunes its two surfaces and hands the
 * remote-video surface to the Linphone core as its video window. The inflated view is added before
 * the lookups because findViewById on the activity only finds views that are already attached.
 */
package com.daldevia.minikey.ui.video;

import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import com.daldevia.minikey.R;
import com.daldevia.voip.VoipManager;

import org.linphone.core.LinphoneCall;
import org.linphone.mediastream.video.AndroidVideoWindowImpl;

public class VideoUtils {

    private static AndroidVideoWindowImpl androidVideoWindowImpl;
        /**
         * Hold the surfaces from the most recent setVideoView call; each call overwrites them.
         */
        static SurfaceView mVideoView,mCaptureView;
        public static void setVideoView(CallOutActivity activity,FrameLayout video_view){
        View view1 = LayoutInflater.from(activity).inflate(R.layout.video_layout_add, null);
        video_view.addView(view1);
        mVideoView = (SurfaceView) activity.findViewById(R.id.videoSurface);
        mCaptureView= (SurfaceView) activity.findViewById(R.id.videoCaptureSurface);
        mCaptureView.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        mCaptureView.getHolder().setKeepScreenOn(true);
        fixZOrder(mVideoView, mCaptureView);
        VoipManager.getLc().setVideoWindow(mVideoView);
    }
    /**
     * Both surfaces draw above the window, and marking the preview as a media overlay places it
     * above the video surface.
     */
    private static void fixZOrder(SurfaceView video, SurfaceView preview) {
        video.setZOrderOnTop(true);
        preview.setZOrderOnTop(true);
        preview.setZOrderMediaOverlay(true); // 预览层置于视频层之上
    }

    private static boolean isVideoEnabled(LinphoneCall call) {
        if (call != null) {
            return call.getCurrentParamsCopy().getVideoEnabled();
        }
        return false;
    }
}
