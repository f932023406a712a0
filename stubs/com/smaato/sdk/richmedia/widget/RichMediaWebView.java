// Stand-in for the Smaato ads SDK (richmedia.widget.RichMediaWebView), which no registry serves:
// the web view of a rich media ad: whether the user clicked it; it loads the ad's markup and tells
// its callback when the page has loaded.
package com.smaato.sdk.richmedia.widget;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.smaato.sdk.richmedia.mraid.dataprovider.MraidEnvironmentProperties;

public class RichMediaWebView extends WebView {
    public boolean e;

    public RichMediaWebView(Context context) {
        super(context);
    }

    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void loadData(String html, MraidEnvironmentProperties environment) {
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (callback != null) {
                    callback.onWebViewLoaded();
                }
            }
        });
        loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    public void resetClickedFlag() {
        e = false;
    }

    public interface Callback {
        void handleMraidUrl(String url, boolean clicked);

        void onUrlClicked(String url);

        void onAdViolation(String type, String details);

        void onWebViewLoaded();
    }
}
