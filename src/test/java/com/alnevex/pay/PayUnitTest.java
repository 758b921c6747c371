/*
 * Runs PayUnit's Alipay path three times against Robolectric's package manager and the PayTask
 * used in tests. With no app able to open the alipays scheme, the payment shows a toast and calls
 * no listener. Once such an app is registered, the payment reports cancel with the default unpaid
 * answer. After PayTask.setNextAnswer with status 9000, it reports success with the given result.
 */
package com.alnevex.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Alipay payments through PayUnit as the app starts them. */
@RunWith(RobolectricTestRunner.class)
public class PayUnitTest {

    /**
     * The listener may be called off the test thread, so a thread-safe list is used.
     */
    private final List<String> outcomes = new CopyOnWriteArrayList<>();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private void pay() throws InterruptedException {
        // PayUnit is a singleton, so the listener is set again before each payment.
        PayUnit.getInstance().setOnPayListener(new OnPayListener() {
            @Override
            public void onSuccess(String result) {
                outcomes.add("success " + result);
            }

            @Override
            public void onCancel(String err) {
                outcomes.add("cancel " + err);
            }

            @Override
            public void onFail(String err) {
                outcomes.add("fail " + err);
            }
        });
        // The count before the call lets the loop wait for a new outcome, not an earlier one.
        int before = outcomes.size();
        // The cast picks the overload that takes the order as an Object.
        PayUnit.getInstance().pay(activity, PayUnit.PAY_TYPE_ALIPAY, (Object) "app_id=1&biz_content=order");
        // Polls up to 100 times at 20 ms, about 2 seconds. When no listener fires, as in the first
        // payment, it runs the full time.
        for (int i = 0; i < 100 && outcomes.size() == before; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void alipayAnswersUnpaidAndOnlyTheTestCanSetAnotherAnswer() throws Exception {
        pay();
        assertEquals("未安装支付宝", ShadowToast.getTextOfLatestToast());
        assertTrue(outcomes.isEmpty());

        ResolveInfo alipay = new ResolveInfo();
        alipay.activityInfo = new ActivityInfo();
        alipay.activityInfo.packageName = "com.alipay.app";
        alipay.activityInfo.name = "PayActivity";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp")), alipay);
        pay();
        assertEquals("cancel 未支付", outcomes.get(0));

        // Status 9000 with result "paid" leads to onSuccess("paid").
        PayTask.setNextAnswer("9000", "paid", "");
        pay();
        assertEquals("success paid", outcomes.get(1));
    }
}
