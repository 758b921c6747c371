/*
 * Connects a LinphoneCore's remote video and camera preview to two SurfaceViews and ties that
 * connection to an Android lifecycle. Construct it with the core and views, optionally attach it
 * with setLifeCycle, then call apply, which creates one AndroidVideoWindowImpl. That window's
 * listener hands surfaces to the core as they become ready and clears them when destroyed. On
 * resume the window is reattached, on pause it is detached, and on destroy it is released.
 */
package com.daldevia.voip.a;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;
import android.opengl.GLSurfaceView;
import android.view.SurfaceView;

import org.linphone.core.LinphoneCore;
import org.linphone.mediastream.video.AndroidVideoWindowImpl;

public class LinPhoneVideoUnit implements LifecycleObserver {

    private SurfaceView mVideoView;
    private SurfaceView mCaptureView;
    private LinphoneCore linphoneCore;

    private AndroidVideoWindowImpl mAndroidVideoWindow;

    public LinPhoneVideoUnit(LinphoneCore core, SurfaceView view, SurfaceView startView) {
        linphoneCore = core;
        this.mVideoView = view;
        this.mCaptureView = startView;
    }


    /**
     * Returns this for chaining. Lifecycle events that arrive before apply only reach the GL view.
     */
    public LinPhoneVideoUnit setLifeCycle(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(this);
        return this;
    }

    /**
     * Runs once: while a window exists, further calls return at once. The z-order is set before
     * the window takes over the surfaces.
     */
    public LinPhoneVideoUnit apply() {//glview改变linphoneCore
        if (mAndroidVideoWindow != null) {
            return this;
        }
        fixZOrder(mVideoView, mCaptureView);

        mAndroidVideoWindow = new AndroidVideoWindowImpl(mVideoView, mCaptureView, new AndroidVideoWindowImpl.VideoWindowListener() {
            @Override
            public void onVideoRenderingSurfaceReady(AndroidVideoWindowImpl vw, SurfaceView surface) {
                // The stored view is replaced with the surface the window reports as ready.
                mVideoView = surface;
                linphoneCore.setVideoWindow(vw);
            }

            @Override
            public void onVideoRenderingSurfaceDestroyed(AndroidVideoWindowImpl vw) {
                if (linphoneCore != null) {
                    linphoneCore.setVideoWindow(null);
                }
            }

            @Override
            public void onVideoPreviewSurfaceReady(AndroidVideoWindowImpl vw, SurfaceView surface) {
                mCaptureView = surface;
                linphoneCore.setPreviewWindow(mCaptureView);
            }

            @Override
            public void onVideoPreviewSurfaceDestroyed(AndroidVideoWindowImpl vw) {
                linphoneCore.setPreviewWindow(null);
            }
        });

        return this;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    protected void onResume() {
        // The render view is cast to GLSurfaceView, so it must be one or resume and pause will
        // throw.
        if (mVideoView != null) {
            ((GLSurfaceView) mVideoView).onResume();
        }
        if (mAndroidVideoWindow != null) {
            synchronized (this) {
                linphoneCore.setVideoWindow(mAndroidVideoWindow);
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    protected void onPause() {
        // The core is detached from the window before the GL view pauses.
        if (mAndroidVideoWindow != null) {
            synchronized (this) {
                linphoneCore.setVideoWindow(null);
            }
        }
        if (mVideoView != null) {
            ((GLSurfaceView) mVideoView).onPause();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    protected void onDestroy() {
        // Nulling the views makes later resume and pause skip the GL calls. Nulling the window
        // lets apply build a new one.
        mVideoView = null;
        mCaptureView = null;

        if (mAndroidVideoWindow != null) {
            mAndroidVideoWindow.release();
            mAndroidVideoWindow = null;
        }
    }

    /**
     * Both surfaces are placed on top, and the preview is also marked as a media overlay.
     */
    private void fixZOrder(SurfaceView video, SurfaceView preview) {
        //顺序改变
        if (video != null) {
            video.setZOrderOnTop(true);
        }
        if (preview != null) {
            preview.setZOrderOnTop(true);
            preview.setZOrderMediaOverlay(true);
        }
    }
}
