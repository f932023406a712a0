// Stand-in for the MoPub SDK's ad web view (com.mopub), which no registry serves: it shows no ad; its
// posted step destroys it.
package com.mopub.mobileads;

import android.content.Context;
import android.webkit.WebView;

public class BaseWebView extends WebView {
    public BaseWebView(Context context) {
        super(context);
    }

    public static void a(BaseWebView view) {
        view.destroy();
    }
}
