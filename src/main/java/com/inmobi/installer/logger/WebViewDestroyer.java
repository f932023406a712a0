/*
 * Runnable that destroys a WebView read from the owner's d field when it is constructed.
 */
package com.inmobi.installer.logger;

import android.webkit.WebView;

import com.google.android.gms.internal.ads.zzfqx;

public final class WebViewDestroyer implements Runnable {
    public final WebView webView;

    /**
     * The WebView is read once here, so later changes to the owner's field do not change which
     * view run destroys.
     */
    public WebViewDestroyer(zzfqx owner) {
        this.webView = owner.d;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Android expects WebView calls on the thread that created the view, so post this runnable
        // there.
        this.webView.destroy();
    }
}
