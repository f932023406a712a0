// Stand-in for the Smaato ads SDK (an internal that the copied code names WebViewLoadCallback), which
// no registry serves: hands a rich media web view on once its page has loaded; its other callbacks
// are not part of loading.
package com.inmobi.installer.logger;

import com.smaato.sdk.flow.Emitter;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;

public final class WebViewLoadCallback implements RichMediaWebView.Callback {
    private final RichMediaWebView webView;
    private final Emitter<Object> emitter;

    @SuppressWarnings("unchecked")
    public WebViewLoadCallback(RichMediaWebView webView, Emitter emitter) {
        this.webView = webView;
        this.emitter = emitter;
    }

    @Override
    public void onWebViewLoaded() {
        emitter.onNext(webView);
        emitter.onComplete();
    }

    @Override
    public void handleMraidUrl(String url, boolean clicked) {
    }

    @Override
    public void onUrlClicked(String url) {
    }

    @Override
    public void onAdViolation(String type, String details) {
    }
}
