/*
 * Shows a stored face image and lets the user retake it. onCreate binds the layout, then initView
 * shows the image from the FACE_IMG extra and wires the back button. The right title button starts
 * a camera capture, and the photo is shrunk, rotated on some devices, saved, and passed to
 * FaceRegistActivity. When that activity returns a result, the saved file is loaded into the same
 * image view.
 */
package com.daldevia.minikey.face_sdk;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.alnevex.me.interfac.OnActivityResultI;
import com.alnevex.me.interfac.OnGalleryResult;
import com.alnevex.me.util.UtilActivityResult;
import com.alnevex.me.util.UtilImage;
import com.alnevex.me.util.UtilPhoto;
import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.databinding.ActivityFaceInfoBinding;

import java.io.File;

public class FaceInfoActivity extends BaseActivity implements View.OnClickListener {

    private ActivityFaceInfoBinding dataBinding;
    /**
     * The empty default is overwritten in initView by the intent extra, which is null when the
     * caller supplied no FACE_IMG.
     */
    String FACE_IMG = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_face_info);
        initView();
        dataBinding.layoutTitle.textviewRight.setText("重拍");
        dataBinding.layoutTitle.textviewRight.setVisibility(View.VISIBLE);
        dataBinding.layoutTitle.textviewRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UtilPhoto.capture(FaceInfoActivity.this, new OnGalleryResult() {
                    @Override
                    public void onGalleryResult(String path, Uri uri) {
                        // Build.BRAND is compared exactly, so a brand string in any other case
                        // skips the rotation.
                        String model = Build.BRAND;
                        Bitmap bm = UtilPhoto.getSmallBitmap(path);
                        // Samsung cameras deliver the photo rotated
                        if (model.equals("samsung")) {
                            bm = UtilPhoto.rotateBimap(270, bm);
                        }
                        // Saves the adjusted bitmap to the capture path and keeps the returned
                        // path. That path is sent to FaceRegistActivity and later reloaded into
                        // the view.
                        String savePhas = UtilPhoto.saveBitmap(bm, path);
                        Intent intent = new Intent(FaceInfoActivity.this, FaceRegistActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("imagePath", savePhas);
                        intent.putExtras(bundle);
                        UtilActivityResult.startActivityForResult(FaceInfoActivity.this, intent, new OnActivityResultI() {
                            @Override
                            public void onResult(Intent data) {

                                Glide.with(FaceInfoActivity.this).load(new File(savePhas)).into(dataBinding.faceImg);
                            }
                        });
                    }
                });
            }
        });
    }

    private void initView() {
        dataBinding.layoutTitle.topTitleTv.setText("人脸录入");
        FACE_IMG = getIntent().getStringExtra("FACE_IMG");
        dataBinding.layoutTitle.backBtn.setOnClickListener(this);
        UtilImage.setImageUrl(dataBinding.faceImg, FACE_IMG);

    }

    /**
     * Only the back button is routed here, because the retake button has its own listener.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_btn) {
            this.finish();
        }
    }
}
