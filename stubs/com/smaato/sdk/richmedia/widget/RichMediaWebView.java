// Stand-in for the Smaato ads SDK (richmedia.widget.RichMediaWebView), which no registry serves:
// the web view of a rich media ad: whether the user clicked it.
package com.smaato.sdk.richmedia.widget;

import android.content.Context;
import android.webkit.WebView;

public class RichMediaWebView extends WebView {
    public boolean e;

    public RichMediaWebView(Context context) {
        super(context);
    }

    public void resetClickedFlag() {
        e = false;
    }

    public interface Callback {
        void handleMraidUrl(String url, boolean clicked);

        void onUrlClicked(String url);

        void onAdViolation(String type, String details);
    }
}
