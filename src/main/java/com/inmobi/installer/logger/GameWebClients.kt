package com.inmobi.installer.logger

import android.content.Context
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.sellara.gamecenter.view.customviews.GameView

/** Keeps the game's own pages in the game view. */
class GameWebViewClient(private val gameView: GameView, private val context: Context) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String) {
        gameView.progressBar.visibility = View.GONE
    }
}

/** Moves the game view's progress bar with the page load and hides it when the page is in. */
class GameWebChromeClient(private val gameView: GameView) : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        gameView.progressBar.progress = newProgress
        if (newProgress >= 100) gameView.progressBar.visibility = View.GONE
    }
}

/** Gives the game's web view the game view's new size. */
class ResizeRunnable(private val gameView: GameView, private val width: Int, private val height: Int) : Runnable {
    override fun run() {
        val webView = gameView.webView ?: return
        webView.layoutParams = webView.layoutParams?.apply {
            this.width = this@ResizeRunnable.width
            this.height = this@ResizeRunnable.height
        }
    }
}
