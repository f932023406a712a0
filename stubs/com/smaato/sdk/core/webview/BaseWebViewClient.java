// Stand-in for the Smaato ads SDK (core.webview.BaseWebViewClient), which no registry serves: the
// web view client of the SDK's ads.
package com.smaato.sdk.core.webview;

import android.webkit.WebViewClient;

public class BaseWebViewClient extends WebViewClient {
    public static int b;

    public interface WebViewClientCallback {
        void onGeneralError(int code, String description, String url);

        void onPageFinishedLoading(String url);

        void onPageStartedLoading(String url);

        void onRenderProcessGone();
    }
}
