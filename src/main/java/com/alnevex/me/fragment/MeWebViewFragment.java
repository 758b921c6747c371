/*
 * Shows a web page in a fragment with an optional title bar and a loading overlay. newInstance
 * puts a MeWebViewParam into the arguments, and onCreateView reads it back to set the title, hide
 * the bar when the title is empty, and load the URL. Progress reported through UnitWebView updates
 * the overlay text and hides the overlay when done. onBackPressed and the title bar's back button
 * both step back through the WebView history before leaving.
 */
package com.alnevex.me.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alnevex.me.R;
import com.alnevex.me.common.MeWebViewParam;
import com.alnevex.me.interfac.ProgressI;
import com.alnevex.me.layout.TitleLayout;
import com.alnevex.me.util.UnitWebView;
import com.alnevex.me.util.UtilString;

public class MeWebViewFragment extends MeFragment {
    public static final String EXTRA_param = "param";

    public static MeWebViewFragment newInstance(MeWebViewParam param) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_param, param);

        MeWebViewFragment webViewFragment = new MeWebViewFragment();
        webViewFragment.setArguments(bundle);
        return webViewFragment;
    }

    private UnitWebView unitWebView;
    private TextView tvLoading;

    private WebView webView;
    protected TitleLayout titleLayout;
    private View layoutTitle;
    private View layoutLoading;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.activity_me_webview, container, false);

        webView = root.findViewById(R.id.web_view);
        tvLoading = root.findViewById(R.id.tv);
        layoutLoading = root.findViewById(R.id.progress_webview);
        layoutTitle = root.findViewById(R.id.layout_title);

        // _progress and _clickBack are field initializers, so they already exist here even though
        // they are declared further down.
        unitWebView = new UnitWebView(webView);
        unitWebView.init(_progress, true);

        Bundle bundle = getArguments();
        if (bundle != null) {
            MeWebViewParam webViewParam = (MeWebViewParam) bundle.getSerializable(EXTRA_param);
            if (webViewParam != null) {
                // The back button is wired even when the bar is about to be hidden, and a null
                // title leaves the layout's own text untouched.
                new TitleLayout(layoutTitle).title(webViewParam.title).back(_clickBack);
                if (UtilString.isEmpty(webViewParam.title)) {
                    layoutTitle.setVisibility(View.GONE);
                }

                if (!UtilString.isEmpty(webViewParam.url)) {
                    webView.loadUrl(webViewParam.url);
                }

            }
        } else {
            // With no arguments the bar is hidden and nothing is loaded; arguments without a param
            // keep the bar and load nothing.
            layoutTitle.setVisibility(View.GONE);
        }

        return root;
    }

    private ProgressI _progress = new ProgressI() {
        @Override
        public void onProgress(float total, float current, boolean done) {
            if (total != 0) {
                // total is a float, so 45 shows as "45.0%"; a zero total leaves the previous text
                // in place.
                tvLoading.setText(total + "%");
            }
            if (done) {
                layoutLoading.setVisibility(View.GONE);
            }

        }
    };

    @Override
    public boolean onBackPressed() {
        // Returns true to consume the back press while there is page history to go back to.
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        } else {
            return super.onBackPressed();
        }


    }

    private View.OnClickListener _clickBack = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                // With no history left, the title button leaves through showPreFragment rather
                // than super.onBackPressed.
                showPreFragment(null);
            }
        }
    };
}
