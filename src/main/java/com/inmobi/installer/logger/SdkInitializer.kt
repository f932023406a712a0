package com.inmobi.installer.logger

import android.content.Context
import android.webkit.WebView

/** Sets up the game center's web pages: with debug on, they can be inspected through WebView debugging. */
class SdkInitializer(context: Context, debug: Boolean) {
    init {
        WebView.setWebContentsDebuggingEnabled(debug)
    }
}
