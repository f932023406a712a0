/*
 * Hosts a web view for one game, plus a thin horizontal progress bar, inside a FrameLayout.
 * initialize builds and configures the web view, registers three JavaScript interfaces and adds
 * both children. Loading the URL waits until this view has a positive measured width: it happens
 * either at the end of initialize or on the next onMeasure, and urlLoaded keeps it to one load per
 * initialize. Before loading, macros in the URL are filled with the game id, the current time and
 * two device values, and this view's layout size is copied onto the web view. Size changes post a
 * ResizeRunnable 100 ms later.
 */
package com.sellara.gamecenter.view.customviews

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.ServiceWorkerController
import android.webkit.WebSettings
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.sellara.gamecenter.R
import com.inmobi.installer.logger.AndroidUtilsBridge
import com.inmobi.installer.logger.BrowserCallback
import com.inmobi.installer.logger.ContextAwareBase
import com.inmobi.installer.logger.GameBridge.GameBridgeListener
import com.inmobi.installer.logger.GameFileUtils
import com.inmobi.installer.logger.GameJsBridge
import com.inmobi.installer.logger.GameWebChromeClient
import com.inmobi.installer.logger.GameWebViewClient
import com.inmobi.installer.logger.GpIdHelper
import com.inmobi.installer.logger.MacroParams
import com.inmobi.installer.logger.MacroReplacer
import com.inmobi.installer.logger.PreferencesJsBridge
import com.inmobi.installer.logger.ResizeRunnable
import com.inmobi.installer.logger.WebViewHelper
import com.velvetro.game.coreutils.LogHelper
import com.velvetro.game.coreutils.WebUtils

class GameView @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null
) :
    FrameLayout(mContext, attrs) {
    /**
     * Tag used only by the debug logs in onMeasure and onSizeChanged.
     */
    val TAG = "GameView"
    private var browserCallback: BrowserCallback? = null

    var webView: ContextAwareBase? = null
    internal lateinit var progressBar: ProgressBar

    /**
     * Url to be loaded in the webview
     */
    private var url: String? = null
    private var gameId: String? = null
    /**
     * Reset to false by initialize and set to true by loadInWebView, so repeated measure passes do
     * not reload the page.
     */
    private var urlLoaded = false

    /**
     * Passed with the context to WebUtils.shouldShowKeyBoard; when that returns false, the web
     * view is made unfocusable.
     */
    private var keyboardAllowed = true
    private lateinit var webViewCallback: GameBridgeListener

    /**
     * Detaching from the window calls destroy, which only writes a log line.
     */
    init {
        addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {}
            override fun onViewDetachedFromWindow(view: View) {
                destroy()
            }
        })
    }

    fun setBrowserCallback(browserCallback: BrowserCallback?) {
        this.browserCallback = browserCallback
    }

    /**
     * Loads urls in the inbuilt webview
     */
    private fun loadInWebView(url: String?) {
        LogHelper.i("loadInWebView(%s)", url)
        // Built on every load, so the timestamp macro is the time of this load, not the time of
        // initialize.
        val macroParams = MacroParams.Builder()
            .glanceId(gameId)
            .timestamp(System.currentTimeMillis())
            .userId(GameFileUtils.getAndroidId(mContext))
            .gpId(GpIdHelper.getGpId(mContext)).build()
        val urlWithMacros = MacroReplacer.replaceMacros(url, macroParams)
        LogHelper.i("loadInWebView(%s) with macros", urlWithMacros)
        // A null result skips loadUrl, but the size copy below still runs and urlLoaded still
        // becomes true, so onMeasure will not retry.
        if (urlWithMacros != null) {
            webView?.loadUrl(urlWithMacros)
        }
        // Copies width and height separately, so a MATCH_PARENT (-1) on this view becomes -1 on
        // the web view, and an exact 600 px stays 600 px.
        val gameViewParams = layoutParams
        val webViewParams = webView?.layoutParams
        if (webViewParams != null) {
            webViewParams.height = gameViewParams.height
        }
        if (webViewParams != null) {
            webViewParams.width = gameViewParams.width
        }
        webView?.layoutParams = webViewParams
        urlLoaded = true
    }

    fun goBack() {
        if (webView != null && webView!!.canGoBack()) {
            webView?.goBack()
        }
    }

    fun canGoBack(): Boolean {
        return webView?.canGoBack() ?: false
    }

    /**
     * Initialized only on the basis of the url, doesnt fire any open event
     *
     * @param gameId   id of the game
     * @param url      url for which webview is to be displayed
     */
    fun initialize(gameId: String, url: String, webViewCallback: GameBridgeListener) {
        this.gameId = gameId
        this.url = url
        this.webViewCallback = webViewCallback

        val context = context
        webView = ContextAwareBase(context)
        // ServiceWorkerController is a process-wide singleton, so this cache mode (cache first,
        // network on a miss) covers service workers of every web view in the app.
        val serviceWorkerController = ServiceWorkerController.getInstance()
        val serviceWorkerWebSettings = serviceWorkerController.serviceWorkerWebSettings
        serviceWorkerWebSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK


        WebUtils.clearCookies()

        webView?.isLongClickable = false
        webView?.setOnLongClickListener(WebViewHelper.LONG_CLICK_LISTENER)
        webView?.settings?.javaScriptEnabled = true
        webView?.settings?.domStorageEnabled = true
        webView?.settings?.allowContentAccess = false
        webView?.settings?.allowFileAccess = false
        webView?.settings?.safeBrowsingEnabled = true
        // Taking focus away keeps the soft keyboard from opening for inputs in the page.
        if (!WebUtils.shouldShowKeyBoard(context, keyboardAllowed)) {
            webView?.isFocusable = false
            webView?.isFocusableInTouchMode = false
        }
        webView?.isHapticFeedbackEnabled = false
        webView?.settings?.saveFormData = false
        val context2 = context

        // Each object is exposed to page scripts as a global under the given name, for example
        // window.AndroidUtils.
        webView?.addJavascriptInterface(
            GameJsBridge(context2, this.webViewCallback),
            "GlanceAndroidInterface"
        )

        val context3 = context

        webView?.addJavascriptInterface(AndroidUtilsBridge(context3), "AndroidUtils")
        val context4 = context

        webView?.addJavascriptInterface(PreferencesJsBridge(context4), "PreferencesStore")
        webView?.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
        val cookieManager = CookieManager.getInstance()
        if (cookieManager != null) {
            cookieManager.setAcceptThirdPartyCookies(webView, true)
        }
        // Both clients receive this view, so page and progress events can reach its members, such
        // as progressBar.
        webView?.webViewClient = GameWebViewClient(this, mContext)
        webView?.webChromeClient = GameWebChromeClient(this)
        // Reuses this view's own layout params for the web view when they are set.
        if (layoutParams != null) {
            addView(webView, layoutParams)
        } else {
            addView(webView)
        }
        // Falls back to a density of 1.0 if the lookup throws, so the bar is then 4 px high.
        var dpi = 1.0f
        try {
            dpi = Resources.getSystem().displayMetrics.density
        } catch (e: Exception) {
            LogHelper.w("LogHelper", "Unable to get density")
        }
        val context5 = context
        progressBar = ProgressBar(context5, null, android.R.attr.progressBarStyleHorizontal)
        // Full width (-1 is MATCH_PARENT), 4 dp high truncated to int: at density 2.75 this gives
        // 11 px.
        progressBar.setLayoutParams(ViewGroup.LayoutParams(-1, (4 * dpi).toInt()))
        progressBar.setIndeterminate(false)
        try {
            progressBar.setProgressDrawable(context.resources.getDrawable(R.drawable.glance_cta_progress_bar))
        } catch (e: Exception) {
            LogHelper.w("LogHelper", "Error in setting drawable for progressbar")
        }
        addView(progressBar)
        progressBar.visibility = VISIBLE
        urlLoaded = false
        // Loads now only if a measure pass has already happened; otherwise onMeasure starts the
        // load.
        if (this.url != null && measuredWidth > 0) {
            loadInWebView(this.url)
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        LogHelper.d(TAG, "onMeasure: $widthMeasureSpec $heightMeasureSpec")
        val width = measuredWidth
        // The first pass with a positive width after initialize starts the load; later passes see
        // urlLoaded and skip it.
        if (!urlLoaded && measuredWidth > 0 && url != null) {
            loadInWebView(url!!)
        }
    }

    public override fun onSizeChanged(xNew: Int, yNew: Int, xOld: Int, yOld: Int) {
        super.onSizeChanged(xNew, yNew, xOld, yOld)
        LogHelper.d(TAG, "onSizeChanged: $xNew $yNew")
        // The new size is handed to ResizeRunnable after 100 ms instead of being applied during
        // the size-change callback.
        postDelayed(ResizeRunnable(this, xNew, yNew), 100L)
    }

    fun destroy() {
        LogHelper.i("destroy()")
    }
}
