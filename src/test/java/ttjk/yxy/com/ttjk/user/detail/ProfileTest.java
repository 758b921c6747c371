/*
 * Checks the profile screen reached from the 我的 tab. A picked picture goes through a crop step and
 * ends as the uploaded avatar. A changed login password ends the session back on the user tab, and
 * the wallet password changes only when the old one matches. detail() logs in the seeded user and
 * opens the profile, and stores the MainActivity in the main field for later result passing.
 * seedUser reads that user's stored row to check what the server kept. Results between activities
 * are passed by hand with receiveResult, from the innermost screen outwards.
 */
package ttjk.yxy.com.ttjk.user.detail;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.StartScreen.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.FromStart;
import standin.MallServer;
import standin.MallUser;
import ttjk.yxy.com.ttjk.MainActivity;
import ttjk.yxy.com.ttjk.MallTestBase;
import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.global.UserGlobal;
import ttjk.yxy.com.ttjk.user.password.UpdatePasswordActivity;
import ttjk.yxy.com.ttjk.user.password.WalletUpdatePasswordActivity;

/** 个人资料 from the 我的 tab: a new avatar, a new login password, a new wallet password. */
public class ProfileTest extends MallTestBase {

    /**
     * Set only by detail(), so any test that uses main must call detail() first.
     */
    private MainActivity main;

    /**
     * Logs in as the seeded phone and password, then opens the profile from the user tab.
     */
    private UserDetailActivity detail() throws Exception {
        main = FromStart.mall("13800138000", "tt123456");
        return FromStart.next(FromStart.userTab(main, R.id.btn_detail), UserDetailActivity.class);
    }

    /**
     * The first users row, which the assertions below take to be the account detail() logs in
     * with.
     */
    private static JsonObject seedUser() {
        return MallUser.rows("users").get(0);
    }

    @Test
    public void aPickedAndCroppedPictureBecomesTheAvatar() throws Exception {
        UserDetailActivity detail = detail();
        detail.findViewById(R.id.btn_icon_modify).performClick();
        // Runs pending main-thread work so the picker's start request is recorded before it is
        // read.
        ShadowLooper.idleMainLooper();
        Intent pick = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Hands back a picked image URI, which is expected to lead to a second start request for
        // cropping.
        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        ShadowLooper.idleMainLooper();
        Intent crop = shadowOf(detail).getNextStartedActivityForResult().intent;
        // the crop app writes the square picture where it was asked to
        Uri output = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // A 60 by 60 blank bitmap compressed as JPEG at quality 90. Its bytes are kept to compare
        // with the upload byte for byte.
        ByteArrayOutputStream picture = new ByteArrayOutputStream();
        Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, picture);
        // Written under the cache directory's images folder with the output URI's last segment as
        // its name. This is the file the crop result is expected to be read from.
        Files.write(new File(new File(detail.getCacheDir(), "images"), output.getLastPathSegment()).toPath(), picture.toByteArray());
        // No data intent is returned, so the activity must find the picture by the output URI it
        // chose.
        shadowOf(detail).receiveResult(crop, Activity.RESULT_OK, null);

        assertTrue(toasted("修改头像成功"));
        String avatar = seedUser().get("avatarUrl").getAsString();
        assertTrue(avatar, avatar.startsWith("https://tt.app.example/upload/"));
        // The upload name is the part of the avatar URL after its last slash. The server must hold
        // exactly the bytes written above.
        assertArrayEquals(picture.toByteArray(), MallServer.start().upload(avatar.substring(avatar.lastIndexOf('/') + 1)));
        // The in-memory login must carry the same URL as the server, so screens reading UserGlobal
        // show the new avatar.
        assertEquals(avatar, UserGlobal.getInstance().getLogin().avatarUrl);
    }

    @Test
    public void aNewLoginPasswordEndsTheLogin() throws Exception {
        UserDetailActivity detail = detail();
        detail.findViewById(R.id.btn_password_login).performClick();
        UpdatePasswordActivity update = FromStart.next(detail, UpdatePasswordActivity.class);
        // An empty form is sent first: the old password is the first field checked.
        update.findViewById(R.id.btn_commit).performClick();
        assertEquals("请输入原密码", ShadowToast.getTextOfLatestToast());
        // The old password is wrong while the new one and its confirmation match, so only the
        // server's check can refuse it.
        type(update, R.id.et_old_password, "tt000000");
        type(update, R.id.et_new_password, "tt654321");
        type(update, R.id.et_sure_password, "tt654321");
        update.findViewById(R.id.btn_commit).performClick();
        assertTrue(toasted("原密码错误"));
        // Only the old field is retyped; the new password and its confirmation keep their text.
        type(update, R.id.et_old_password, "tt123456");
        update.findViewById(R.id.btn_commit).performClick();
        // The change is asynchronous, so the test polls until the screen finishes.
        assertTrue(waitFor(update::isFinishing, 10));
        assertEquals("tt654321", seedUser().get("password").getAsString());
        // The stored token is gone, so the password change also ended the server session.
        assertFalse(seedUser().has("token"));

        // back through the profile to the user tab, which asks for a login again
        shadowOf(detail).receiveResult(update.getIntent(), shadowOf(update).getResultCode(), null);
        // The profile finishes as soon as it gets the update's result.
        assertTrue(detail.isFinishing());
        // Passing the profile's result to the main screen must show the success toast and reset
        // the tab to its login prompt.
        shadowOf(main).receiveResult(detail.getIntent(), shadowOf(detail).getResultCode(), null);
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
        assertEquals("请先登录", ((TextView) main.findViewById(R.id.btn_phone)).getText().toString());
    }

    @Test
    public void theWalletPasswordChangesWithTheOldOne() throws Exception {
        UserDetailActivity detail = detail();
        detail.findViewById(R.id.btn_password_pay).performClick();
        WalletUpdatePasswordActivity update = FromStart.next(detail, WalletUpdatePasswordActivity.class);
        // A wrong old password with matching new ones: the refusal must come from the server's
        // check.
        type(update, R.id.et_old_password, "pay000");
        type(update, R.id.et_new_password, "pay456");
        type(update, R.id.et_sure_password, "pay456");
        update.findViewById(R.id.btn_commit).performClick();
        assertTrue(toasted("原支付密码错误"));
        type(update, R.id.et_old_password, "pay123");
        update.findViewById(R.id.btn_commit).performClick();
        assertTrue(toasted("修改支付密码成功"));
        // Read right after the toast, so the screen finishes together with showing it.
        assertTrue(update.isFinishing());
        // The first wallets row is the seeded user's wallet, now with the new password.
        assertEquals("pay456", MallUser.rows("wallets").get(0).get("walletPwd").getAsString());
    }
}
