/*
 * Checks key sharing for the seed owner: the expired seed password, fetching a new one, sending it
 * by SMS, and then finding it in the share records. It starts from DoorKeysTest.home with the
 * share button, and uses DoorKeysTest's row and shows helpers to read lists and dialogs. Every
 * asynchronous load is awaited with StartScreen.waitFor, and FromStart.end runs after the test.
 */
package com.daldevia.minikey.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.daldevia.minikey.FirstActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.dialog.ToastDialog;
import com.daldevia.minikey.fragment.GetRecordFragment;
import com.daldevia.minikey.fragment.ShareRecordFragment;
import com.daldevia.minikey.pullrefresh.PullToRefreshListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.FromStart;
import standin.StartScreen;

/** 钥匙分享 on the home tab: a door password from the server, shared by SMS, and the share records. */
@RunWith(RobolectricTestRunner.class)
public class KeyShareTest {

    @After
    public void stop() throws Exception {
        FromStart.end();
    }

    @Test
    public void aNewPasswordIsSharedBySmsAndListedWithTheRecords() throws Exception {
        FirstActivity first = DoorKeysTest.home(R.id.btn_key_share);
        MyKeyManagementShareActivity share = FromStart.next(first, MyKeyManagementShareActivity.class);
        TextView password = share.findViewById(R.id.text_password);
        // the seed's password has run out: it shows greyed, with the button for a new one
        assertTrue(StartScreen.waitFor(() -> "418207".contentEquals(password.getText()), 10));
        // The failure marker next to the password is visible while that password no longer works.
        assertEquals(View.VISIBLE, share.findViewById(R.id.text_password_failed).getVisibility());
        share.findViewById(R.id.get_pwd_btn).performClick();
        // The share options appear only once a new password has come back.
        assertTrue(StartScreen.waitFor(() -> share.findViewById(R.id.share_layout).getVisibility() == View.VISIBLE, 10));
        String pwd = password.getText().toString();
        // The new password must be six digits and differ from the seed one; pwd serves as the
        // failure message, so a failure shows the value.
        assertTrue(pwd, pwd.matches("\\d{6}") && !pwd.equals("418207"));

        share.findViewById(R.id.linearLayout_message).performClick();
        ShareMessageActivity sms = FromStart.next(share, ShareMessageActivity.class);
        EditText phone = sms.findViewById(R.id.edit_text);
        // Seven digits are rejected on the device, before any request is sent.
        phone.setText("1390013");
        sms.findViewById(R.id.confirm_btn).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        phone.setText("13900139000");
        sms.findViewById(R.id.confirm_btn).performClick();
        // The success message comes as a ToastDialog rather than a toast, so the latest dialog is
        // read for it.
        assertTrue(StartScreen.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ToastDialog, 10));
        assertTrue(DoorKeysTest.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "分享成功"));

        share.findViewById(R.id.textview_Right).performClick();
        ShareRecordActivity records = FromStart.next(share, ShareRecordActivity.class);
        View shared = DoorKeysTest.row(list(records, ShareRecordFragment.class), "13900139000");
        // Child 0 of the list is the header, so index 1 minus one gives 0 for the newest record.
        // This holds only while the list is scrolled to the top.
        assertEquals(0, ((ListView) shared.getParent()).indexOfChild(shared) - 1); // newest first, under the header
        // The seed's older share records stay listed beside the new one.
        DoorKeysTest.row(list(records, ShareRecordFragment.class), "13700137000");
        // The received-key tab lists what others shared with this user.
        DoorKeysTest.row(list(records, GetRecordFragment.class), "王五");
    }

    /**
     * Both tabs use the id share_listview, so each is found inside its own fragment's view. If no
     * fragment of that class is attached, the AssertionError names the missing tab.
     */
    private static ListView list(ShareRecordActivity records, Class<? extends Fragment> tab) {
        for (Fragment fragment : records.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment)) {
                return ((PullToRefreshListView) fragment.getView().findViewById(R.id.share_listview)).getRefreshableView();
            }
        }
        throw new AssertionError("no " + tab.getSimpleName());
    }
}
