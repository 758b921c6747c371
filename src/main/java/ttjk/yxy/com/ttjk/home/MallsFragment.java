/*
 * Shows the mall web page in a WebView. It inflates a layout that holds the WebView, and once the
 * activity exists it looks the view up and hands it to UnitWebView with an empty progress
 * callback. The static ftMall holds the most recent instance for getFtHome and is null until
 * onActivityCreated has run.
 */
package ttjk.yxy.com.ttjk.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;

import com.alnevex.me.interfac.ProgressI;
import com.alnevex.me.util.UnitWebView;

import ttjk.yxy.com.ttjk.R;

public class MallsFragment extends Fragment {
    private static MallsFragment ftMall;
    public static MallsFragment getFtHome() {
        return ftMall;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ft_mall, container, false);
    }

    WebView webView;
    WindowManager wm;
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ftMall = this;

        // The WebView is looked up through the activity, not through this fragment's own view, so
        // the id must be unique within the activity.
        webView = (WebView)getActivity().findViewById(R.id.mall_web);
        wm = (WindowManager)getActivity().getSystemService(Context.WINDOW_SERVICE);
        new UnitWebView(webView).init(new ProgressI() {
            @Override
            public void onProgress(float width, float y, boolean is) {
            }
        }, true);
    }
}
