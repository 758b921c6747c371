/*
 * Registers the user's face from a photo already on the device. The photo is scaled down and
 * shown, then a FaceDialog asks the user to confirm it. On confirm, the file is uploaded through
 * the inherited updateFile call, and the server's reply comes back to updateSuccess. A JSON code
 * of 0 shows a toast, sets RESULT_OK and closes the screen; any other code shows the server's desc
 * and leaves the screen open. Cancelling the dialog closes the screen without a result.
 */
package com.daldevia.minikey.face_sdk;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.alnevex.me.util.UtilPhoto;
import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.constant.HttpConstant;
import com.daldevia.minikey.databinding.ActivityFaceRegistBinding;
import com.daldevia.minikey.dialog.FaceDialog;
import com.daldevia.minikey.util.SharePreferenceUtil;
import com.daldevia.minikey.util.ToastUtil;

import java.util.Collections;

import org.json.JSONObject;

/**
 * 人脸录入: shows the photo at extra "imagePath" and, once the user confirms it in FaceDialog,
 * uploads it as the face that opens the doors (/owner/facepass). Ends with RESULT_OK when the
 * server took it, so the caller reloads the photo.
 */
public class FaceRegistActivity extends BaseActivity {

    private ActivityFaceRegistBinding dataBinding;
    private String imagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_face_regist);
        imagePath = getIntent().getStringExtra("imagePath");
        // The same scaled Bitmap feeds both the preview and the dialog.
        Bitmap bitmap = UtilPhoto.getSmallBitmap(imagePath);
        dataBinding.faceImg.setImageBitmap(bitmap);

        FaceDialog dialog = new FaceDialog(this, bitmap);
        dialog.setOnFaceDialogListener(new FaceDialog.OnFaceDialogListener() {
            @Override
            public void Confirm() {
                dialog.dismiss();
                // Builds the address by replacing the PATH_REPLACE placeholder in the path
                // template with the server IP stored in preferences.
                String url = (HttpConstant.PATH + HttpConstant.facepass)
                        .replace(HttpConstant.PATH_REPLACE, SharePreferenceUtil.getdefaultServerIp(FaceRegistActivity.this));
                // Sends a one-element list holding the photo path, together with the stored phone
                // number.
                updateFile(FaceRegistActivity.this, url, Collections.singletonList(imagePath),
                        SharePreferenceUtil.getPhone(FaceRegistActivity.this), true);
            }

            @Override
            public void Cancel() {
                dialog.dismiss();
                // Finishing without setResult leaves the caller with RESULT_CANCELED.
                finish();
            }
        });
        dialog.show();
    }

    @Override
    protected void updateSuccess(String result) {
        try {
            JSONObject response = new JSONObject(result);
            // optInt with a default of -1 makes a missing code count as a failure, not a success.
            if (response.optInt("code", -1) == 0) {
                ToastUtil.setShortToast(this, "人脸录入成功");
                setResult(RESULT_OK);
                finish();
            } else {
                ToastUtil.setShortToast(this, response.optString("desc"));
            }
        } catch (Exception e) {
            // A reply that is not valid JSON is handled the same way as a failed upload.
            updateOnError();
        }
    }
}
