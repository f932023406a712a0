package com.inmobi.installer.logger

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** The game center's WebView: JavaScript and DOM storage on, the unzipped game files readable. */
class GameWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {
    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.allowFileAccess = true
    }

    /** Runs a script in the page, e.g. "backbuttonPressed()". */
    fun injectJavaScript(script: String) {
        evaluateJavascript(script, null)
    }
}
