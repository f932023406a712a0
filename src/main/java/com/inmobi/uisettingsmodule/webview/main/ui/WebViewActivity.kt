/*
 * Expects the page as a serializable extra, which getLaunchIntent puts under EXTRA_PAGE. It sets
 * the activity's title from the page and loads the page's URL in a WebView that fills the screen.
 */
package com.inmobi.uisettingsmodule.webview.main.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.inmobi.uisettingsmodule.webview.models.WebViewPage

/** Shows a settings page (privacy policy, terms, licences, a web link) under its title. */
class WebViewActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_PAGE = "web_view_page"

        fun getLaunchIntent(context: Context, page: WebViewPage): Intent =
            Intent(context, WebViewActivity::class.java).putExtra(EXTRA_PAGE, page)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An intent not built by getLaunchIntent lacks this extra, and the cast then throws.
        val page = intent.getSerializableExtra(EXTRA_PAGE) as WebViewPage
        title = page.title
        val webView = WebView(this)
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        webView.loadUrl(page.url)
    }
}
