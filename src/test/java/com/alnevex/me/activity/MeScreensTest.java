/*
 * Runs the web page and HTML screens under Robolectric as a host MeActivity would open them. Each
 * started intent is taken from the host's shadow and fed to a newly built activity. The tests
 * check views, WebView loads and which activity MeActivityManager reports as current. Both tests
 * end with finishAllActivity.
 */
package com.alnevex.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.alnevex.me.R;
import com.alnevex.me.common.MeActivityManager;
import com.alnevex.me.common.MeWebViewParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The web page and HTML screens, opened the way the apps open them, and the activity stack. */
@RunWith(RobolectricTestRunner.class)
public class MeScreensTest {

    @Test
    public void webPageScreenLoadsTheParamUrlUnderItsTitleAndGoesBackThroughTheStack() {
        MeActivity host = Robolectric.buildActivity(MeActivity.class).setup().get();
        View partner = new View(host);
        // This only wires the click; nothing starts until performClick below.
        MeWebViewActivity.setClickStartActivity(host, partner, new MeWebViewParam("城市合伙人", "https://group.shop.example/#/Partner"));
        partner.performClick();

        // Robolectric records the started intent instead of launching, so the next line builds the
        // screen from it.
        Intent intent = shadowOf(host).getNextStartedActivity();
        ActivityController<MeWebViewActivity> controller = Robolectric.buildActivity(MeWebViewActivity.class, intent).setup();
        // Runs work posted to the main looper, such as the page load, before asserting.
        ShadowLooper.idleMainLooper();
        MeWebViewActivity page = controller.get();
        WebView webView = page.findViewById(R.id.web_view);
        assertEquals("https://group.shop.example/#/Partner", shadowOf(webView).getLastLoadedUrl());
        assertEquals("城市合伙人", ((TextView) page.findViewById(R.id.tv_text)).getText().toString());
        // Setup puts the new page on the manager's stack as the current activity.
        assertSame(page, MeActivityManager.getInstance().currentActivity());

        // Progress reaches the fragment through UnitWebView and hides the loading view when done.
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals(View.GONE, page.findViewById(R.id.progress_webview).getVisibility());

        // The title's back button with no page history closes the screen.
        page.findViewById(R.id.btn_left).performClick();
        assertTrue(page.isFinishing());
        // Destroying the finished page removes it, so the host becomes current again.
        controller.destroy();
        assertSame(host, MeActivityManager.getInstance().currentActivity());

        // A param without a title hides the title bar.
        MeWebViewActivity.startActivity(host, new MeWebViewParam("http://www.vendor.example"));
        MeWebViewActivity bare = Robolectric.buildActivity(MeWebViewActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, bare.findViewById(R.id.layout_title).getVisibility());

        MeActivityManager.getInstance().finishAllActivity();
        // finishAllActivity finishes every activity still on the stack, host included, and leaves
        // it empty.
        assertTrue(host.isFinishing() && bare.isFinishing());
        assertTrue(MeActivityManager.getInstance().isEmpty());
    }

    @Test
    public void htmlScreenShowsTitleAndContent() {
        MeActivity host = Robolectric.buildActivity(MeActivity.class).setup().get();
        MeHtmlActivity.startActivity(host, "停水通知", "<p>明天停水</p>");
        MeHtmlActivity page = Robolectric.buildActivity(MeHtmlActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("停水通知", ((TextView) page.findViewById(R.id.tv_text)).getText().toString());
        // The HTML goes to loadDataWithBaseURL unchanged.
        assertEquals("<p>明天停水</p>", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data);
        page.findViewById(R.id.btn_left).performClick();
        assertTrue(page.isFinishing());
        MeActivityManager.getInstance().finishAllActivity();
    }
}
