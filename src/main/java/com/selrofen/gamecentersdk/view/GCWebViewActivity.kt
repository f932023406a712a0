package com.selrofen.gamecentersdk.view

import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.inmobi.installer.logger.GameWebView

/** A game center web page: shows the intent's data URL; scripts are run in it through [a]. */
class GCWebViewActivity : AppCompatActivity() {
    lateinit var a: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = GameWebView(this)
        a = webView
        setContentView(webView)
        intent.dataString?.let(webView::loadUrl)
    }
}
