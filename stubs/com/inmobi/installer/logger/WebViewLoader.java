// Stand-in for the Smaato ads SDK (an internal that the copied code names WebViewLoader), which no
// registry serves: what a rich media ad's web view is made with: the context and the factory.
package com.inmobi.installer.logger;

import android.content.Context;

import com.smaato.sdk.richmedia.widget.RichMediaWebView;

public final class WebViewLoader {
    public final Context context;
    public final WebViewFactory webViewFactory;

    public WebViewLoader(Context context, WebViewFactory webViewFactory) {
        this.context = context;
        this.webViewFactory = webViewFactory;
    }

    public interface WebViewFactory {
        RichMediaWebView create(Context context);
    }
}
