/*
 * Stand-in for the Linphone SIP library (org.linphone, the 3.x Java API as the project calls it),
 * which no registry serves. It opens no socket and calls no address. Only what the sources call.
 */
package org.linphone.mediastream.video;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Ties the remote-video surface and the local-preview surface to the core, telling the listener
 * when each becomes usable or goes away. No video arrives here: a GL surface is only cleared to
 * black.
 */
public class AndroidVideoWindowImpl {

    public interface VideoWindowListener {
        void onVideoRenderingSurfaceReady(AndroidVideoWindowImpl vw, SurfaceView surface);

        void onVideoRenderingSurfaceDestroyed(AndroidVideoWindowImpl vw);

        void onVideoPreviewSurfaceReady(AndroidVideoWindowImpl vw, SurfaceView surface);

        void onVideoPreviewSurfaceDestroyed(AndroidVideoWindowImpl vw);
    }

    private final SurfaceView renderingSurface;
    private final SurfaceView previewSurface;
    private final SurfaceHolder.Callback renderingCallback;
    private final SurfaceHolder.Callback previewCallback;

    public AndroidVideoWindowImpl(final SurfaceView renderingSurface, final SurfaceView previewSurface,
            final VideoWindowListener listener) {
        this.renderingSurface = renderingSurface;
        this.previewSurface = previewSurface;
        if (renderingSurface instanceof GLSurfaceView) {
            GLSurfaceView gl = (GLSurfaceView) renderingSurface;
            gl.setEGLContextClientVersion(2);
            gl.setRenderer(new GLSurfaceView.Renderer() {
                @Override
                public void onSurfaceCreated(GL10 unused, EGLConfig config) {
                }

                @Override
                public void onSurfaceChanged(GL10 unused, int width, int height) {
                    GLES20.glViewport(0, 0, width, height);
                }

                // Each frame is only cleared to black and no video is drawn, unlike Linphone's own
                // window, whose renderer draws the decoded remote picture into this surface on
                // every frame.
                @Override
                public void onDrawFrame(GL10 unused) {
                    GLES20.glClearColor(0, 0, 0, 1);
                    GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                }
            });
        }
        renderingCallback = new Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                listener.onVideoRenderingSurfaceReady(AndroidVideoWindowImpl.this, renderingSurface);
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                listener.onVideoRenderingSurfaceDestroyed(AndroidVideoWindowImpl.this);
            }
        };
        previewCallback = new Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                listener.onVideoPreviewSurfaceReady(AndroidVideoWindowImpl.this, previewSurface);
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                listener.onVideoPreviewSurfaceDestroyed(AndroidVideoWindowImpl.this);
            }
        };
        if (renderingSurface != null) {
            renderingSurface.getHolder().addCallback(renderingCallback);
        }
        if (previewSurface != null) {
            previewSurface.getHolder().addCallback(previewCallback);
        }
    }

    public void release() {
        if (renderingSurface != null) {
            renderingSurface.getHolder().removeCallback(renderingCallback);
        }
        if (previewSurface != null) {
            previewSurface.getHolder().removeCallback(previewCallback);
        }
    }

    private abstract static class Callback implements SurfaceHolder.Callback {
        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }
    }
}
