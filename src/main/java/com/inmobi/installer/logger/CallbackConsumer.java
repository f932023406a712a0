/*
 * Delivers one general error, made of a code, a message and a description, to the callback given
 * to accept. Kind 0 expects a BrowserModel.Callback. Any other kind expects a
 * BaseWebViewClient.WebViewClientCallback, and both receive the same three values unchanged.
 */
package com.inmobi.installer.logger;

import com.smaato.sdk.core.browser.BrowserModel;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebViewClient;

public final class CallbackConsumer implements Consumer {
    public final int code;
    public final String description;
    public final int kind;
    public final String message;

    /**
     * Arguments come as code, message, description and then kind, so the value that selects the
     * branch comes last.
     */
    public CallbackConsumer(int i, String str, String str2, int i2) {
        this.kind = i2;
        this.code = i;
        this.message = str;
        this.description = str2;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                BrowserModel.Callback callback = (BrowserModel.Callback) obj;
                int i = this.code;
                String str = this.message;
                String str2 = this.description;
                callback.onGeneralError(i, str, str2);
                return;
            // A callback of the wrong type for the kind throws ClassCastException at this cast.
            default:
                BaseWebViewClient.WebViewClientCallback webViewClientCallback = (BaseWebViewClient.WebViewClientCallback) obj;
                int i3 = this.code;
                String str3 = this.message;
                String str4 = this.description;
                int i4 = BaseWebViewClient.b;
                webViewClientCallback.onGeneralError(i3, str3, str4);
                return;
        }
    }
}
