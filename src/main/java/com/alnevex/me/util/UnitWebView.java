package com.alnevex.me.util;

import android.annotation.SuppressLint;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alnevex.me.interfac.ProgressI;

/**
 * Sets up a WebView for the app's pages: scripts and DOM storage on, loading progress reported.
 */
public class UnitWebView {

    private WebView webView;

    public UnitWebView(WebView webView) {
        this.webView = webView;
    }

    /**
     * @param progressI    gets the loaded percentage first and 100 second; done at 100
     * @param isOpenInside links open in this WebView instead of an outside browser
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void init(final ProgressI progressI, boolean isOpenInside) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Together with overview mode, pages wider than the screen are scaled to fit its width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        if (isOpenInside) {
            // Without a WebViewClient, link loads are handed to an outside app; a plain one keeps
            // them here.
            webView.setWebViewClient(new WebViewClient());
        }
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (progressI != null) {
                    // newProgress is already a percentage, so the total is always 100.
                    progressI.onProgress(newProgress, 100, newProgress >= 100);
                }
            }
        });
    }
}
