/*
 * Opens a screen whose title bar shows the title extra and whose WebView renders the HTML text of
 * the content extra. A loading view covers the page until the WebView reports that loading is
 * done.
 */
package com.alnevex.me.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;

import com.alnevex.me.R;
import com.alnevex.me.interfac.ProgressI;
import com.alnevex.me.layout.TitleLayout;
import com.alnevex.me.util.UnitWebView;

/**
 * Shows a title and a piece of HTML text, such as a notice body.
 */
public class MeHtmlActivity extends MeActivity {
    public static final String EXTRA_title = "title";
    public static final String EXTRA_content = "content";

    public static void startActivity(Context context, String title, String htmlContent) {
        Intent intent = new Intent(context, MeHtmlActivity.class);
        intent.putExtra(EXTRA_title, title);
        intent.putExtra(EXTRA_content, htmlContent);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_webview);
        new TitleLayout(findViewById(R.id.layout_title)).title(getIntent().getStringExtra(EXTRA_title)).back(this);

        final View layoutLoading = findViewById(R.id.progress_webview);
        WebView webView = findViewById(R.id.web_view);
        new UnitWebView(webView).init(new ProgressI() {
            @Override
            public void onProgress(float total, float current, boolean done) {
                // Only the done report hides the loading view; partial progress leaves it shown.
                if (done) {
                    layoutLoading.setVisibility(View.GONE);
                }
            }
        }, true);
        // The HTML is given as text rather than an address, and with a null base URL the page has
        // no base for relative links.
        webView.loadDataWithBaseURL(null, getIntent().getStringExtra(EXTRA_content), "text/html", "utf-8", null);
    }
}
