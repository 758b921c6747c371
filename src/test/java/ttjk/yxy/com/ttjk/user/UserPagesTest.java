/*
 * Drives the 我的 tab's remaining screens through Robolectric. Each test starts the app through
 * FromStart, taps a button on the user tab and checks the screen that opens. The goods record
 * needs a login and checks five item names in a fixed order. The about and privacy pages open from
 * a start with no login. The update test waits for the version dialog and accepts it. It then
 * checks the failure toast and the file left on disk, and that no ACTION_VIEW intent was started
 * afterwards.
 */
package ttjk.yxy.com.ttjk.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.StartScreen.waitFor;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.xuexiang.xutil.file.FileUtils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.FromStart;
import ttjk.yxy.com.ttjk.MainActivity;
import ttjk.yxy.com.ttjk.MallTestBase;
import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.celieActivity;
import ttjk.yxy.com.ttjk.order.goods.GoodsRecordActivity;

/** The rest of the 我的 tab: goods record, about, privacy, the update check. */
public class UserPagesTest extends MallTestBase {

    @Test
    public void theGoodsRecordListsTheGoodsOfTheUsersOrders() throws Exception {
        GoodsRecordActivity screen = FromStart.next(FromStart.userTab(FromStart.mall("13800138000", "tt123456"),
                R.id.btn_goods), GoodsRecordActivity.class);
        // waitForRows waits for five rows and returns their tv_name texts in display order, so the
        // same items in another order also fail this check.
        assertEquals(Arrays.asList("冰箱", "客厅", "卫生间", "空调", "厨房"), waitForRows(screen.findViewById(R.id.rv), R.id.tv_name, 5));
    }

    @Test
    public void aboutAndPrivacyOpenWithoutALogin() throws Exception {
        MainActivity main = FromStart.mall().get();
        // Both pages are reached from one MainActivity that never logged in, so neither button may
        // redirect to the login screen.
        AboutActivity about = FromStart.next(FromStart.userTab(main, R.id.btn_about), AboutActivity.class);
        assertEquals("版本号：1.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        celieActivity privacy = FromStart.next(FromStart.userTab(main, R.id.yinsi_celie), celieActivity.class);
        assertEquals("隐私政策", ((TextView) privacy.findViewById(R.id.tv_text)).getText().toString());
        // Only the start of the policy text is checked, so its body can change without breaking
        // the test.
        assertTrue(((TextView) privacy.findViewById(R.id.tv_content)).getText().toString().startsWith("我们重视您的隐私"));
    }

    /** The stand-in's newer version downloads, but a package not signed as the app is not installed. */
    @Test
    public void aNewerVersionDownloadsAndItsSignatureIsChecked() throws Exception {
        MainActivity main = FromStart.mall().get();
        FromStart.userTab(main, R.id.btn_complaint);
        // The version check answers asynchronously, so the test polls until a dialog exists
        // instead of reading it at once.
        assertTrue(waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 10));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本1.1，是否更新？", shadowOf(dialog).getMessage().toString());
        // Accepting starts the download. The failed verification toast asserted next comes after
        // it.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // 确定
        assertTrue(toasted("安装包校验失败"));
        // The package is expected under the app's disk files directory, named by the new version,
        // and still present after the check fails.
        File downloaded = new File(FileUtils.getDiskFilesDir(), "up1-ttjk-1.1.apk");
        assertEquals("stand-in package", new String(Files.readAllBytes(downloaded.toPath()), StandardCharsets.UTF_8));
        // Drains every activity that main started. A single ACTION_VIEW among them means the
        // installer was opened despite the failed check.
        for (Intent started; (started = shadowOf(main).getNextStartedActivity()) != null; ) {
            assertNotEquals("the installer opened", Intent.ACTION_VIEW, started.getAction());
        }
    }
}
