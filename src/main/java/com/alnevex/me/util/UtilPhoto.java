package com.alnevex.me.util;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;

import com.alnevex.me.interfac.OnActivityResultI;
import com.alnevex.me.interfac.OnGalleryResult;
import com.alnevex.me.interfac.OnPermissionsResultI;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Pictures through Android's own apps: pick one from the gallery and crop it, or take one with the
 * camera. The result is a file in the app's cache, handed over as its path and content Uri.
 */
public class UtilPhoto {

    /**
     * Picks an image, then crops it to a 600x600 square.
     */
    public static void getImageAndCrop(final FragmentActivity activity, final OnGalleryResult onGalleryResult) {
        Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pick.setType("image/*");
        UtilActivityResult.startActivityForResult(activity, pick, new OnActivityResultI() {
            @Override
            public void onResult(Intent intent) {
                // A cancelled pick, or one without data, ends here and the listener is never
                // called.
                if (intent != null && intent.getData() != null) {
                    crop(activity, intent.getData(), onGalleryResult);
                }
            }
        });
    }

    private static void crop(FragmentActivity activity, Uri source, final OnGalleryResult onGalleryResult) {
        // A new file per crop, named by the current time, so an earlier result is not overwritten.
        final File file = newImageFile(activity, "crop");
        // The crop app runs in another process; from API 24 a file Uri can't be passed to it, so a
        // content Uri is used.
        final Uri output = getUri(activity, file);
        Intent crop = new Intent("com.android.camera.action.CROP");
        crop.setDataAndType(source, "image/*");
        crop.putExtra("crop", "true");
        crop.putExtra("aspectX", 1);
        crop.putExtra("aspectY", 1);
        crop.putExtra("outputX", 600);
        crop.putExtra("outputY", 600);
        // Keeps the image out of the result Intent, which has a size limit; it is written to
        // output instead.
        crop.putExtra("return-data", false);
        crop.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        crop.putExtra(MediaStore.EXTRA_OUTPUT, output);
        // Lets the other app read the source and write the output Uri.
        crop.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        UtilActivityResult.startActivityForResult(activity, crop, new OnActivityResultI() {
            @Override
            public void onResult(Intent intent) {
                // The path is passed without checking that the crop app wrote the file.
                onGalleryResult.onGalleryResult(file.getAbsolutePath(), output);
            }
        });
    }

    /**
     * Takes a photo with the camera app, once the camera permission is granted.
     */
    public static void capture(final FragmentActivity activity, final OnGalleryResult onGalleryResult) {
        new UnitPermission(Manifest.permission.CAMERA).checkAndRequestPermission(activity, new OnPermissionsResultI() {
            @Override
            public void onResult(boolean[] results) {
                // results[0] is the camera permission, the only one asked for.
                if (!results[0]) {
                    ToastGlobal.get().showToast(activity, "没有相机权限");
                    return;
                }
                // A new file per photo, as for crops.
                final File file = newImageFile(activity, "capture");
                final Uri output = getUri(activity, file);
                Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                capture.putExtra(MediaStore.EXTRA_OUTPUT, output);
                capture.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                UtilActivityResult.startActivityForResult(activity, capture, new OnActivityResultI() {
                    @Override
                    public void onResult(Intent intent) {
                        onGalleryResult.onGalleryResult(file.getAbsolutePath(), output);
                    }
                });
            }
        });
    }

    /**
     * Decodes the image at no more than 480x800, for showing or sending.
     */
    public static Bitmap getSmallBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // Both sides must fit, e.g. 1920x1080 gives 4 (480x270), since 2 leaves the width at 960.
        // An unreadable file leaves the sizes at -1, so the loop stops at once and decode returns
        // null.
        while (options.outWidth / sampleSize > 480 || options.outHeight / sampleSize > 800) {
            sampleSize *= 2;
        }
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * The bitmap turned clockwise by the degrees.
     */
    public static Bitmap rotateBimap(int degree, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // Width and height swap for 90 or 270 degrees; filtering smooths the turned pixels.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Writes the bitmap as JPEG to the path and returns the path.
     */
    public static String saveBitmap(Bitmap bitmap, String path) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            UtilLog.urle(e.getMessage());
        }
        // The path is returned even when writing failed; the error is only logged.
        return path;
    }

    private static File newImageFile(Context context, String prefix) {
        File dir = new File(context.getCacheDir(), "images");
        // mkdirs returns false when the folder already exists, which is expected here.
        dir.mkdirs();
        return new File(dir, prefix + "_" + System.currentTimeMillis() + ".jpg");
    }

    /**
     * A content Uri that the other app may write to, from the provider declared for the app.
     */
    private static Uri getUri(Context context, File file) {
        // The authority must match the provider in the manifest, and the cache images folder must
        // be among its shared paths.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }
}
