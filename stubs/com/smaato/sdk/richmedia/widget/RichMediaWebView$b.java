// Stand-in for the Smaato ads SDK (richmedia.widget.RichMediaWebView$b), which no registry serves:
// the web view client of a rich media web view.
package com.smaato.sdk.richmedia.widget;

public class RichMediaWebView$b {
    public final RichMediaWebView this$0;

    public RichMediaWebView$b(RichMediaWebView webView) {
        this.this$0 = webView;
    }
}
