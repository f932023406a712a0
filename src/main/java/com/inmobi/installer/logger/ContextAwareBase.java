package com.inmobi.installer.logger;

import android.webkit.WebView;

import android.content.Context;

public final class ContextAwareBase extends WebView {
    /**
     * Passes the context to WebView and adds nothing.
     */
    public ContextAwareBase(Context context) {
        super(context);
    }
}
