// Stand-in for the Smaato ads SDK (richmedia.ad.LoadedWebViewCache), which no registry serves: the
// loaded web views of rich media ads by session id (a), each with its ad object held weakly.
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.richmedia.widget.RichMediaWebView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public final class LoadedWebViewCache {
    public final Map<String, a> a = new HashMap<>();

    public static final class a {
        public final RichMediaWebView a;
        public final WeakReference<RichMediaAdObject> b;

        public a(RichMediaWebView webView, WeakReference<RichMediaAdObject> adObject) {
            this.a = webView;
            this.b = adObject;
        }
    }
}
