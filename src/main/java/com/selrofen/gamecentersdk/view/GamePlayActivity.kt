package com.selrofen.gamecentersdk.view

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.inmobi.installer.logger.AdConfig2
import com.inmobi.installer.logger.GameJsInterface
import com.inmobi.installer.logger.GameWebView

/**
 * The game center's game page: plays the game at the intent's data URL in a GameWebView, whose page talks to the app
 * through GamePlayBridge. Back leaves the page only once the game has enabled it.
 */
class GamePlayActivity : AppCompatActivity() {
    @JvmField
    var backButtonEnabled: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = GameWebView(this)
        webView.addJavascriptInterface(GameJsInterface(GamePlayBridge(this)), GameJsInterface.NAME)
        setContentView(webView)
        intent.dataString?.let(webView::loadUrl)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (backButtonEnabled) super.onBackPressed()
    }

    /** An analytics event the game sends, with its data; called off the main thread. */
    fun trackGamingEvent(event: String, data: String) {
        AdConfig2.analyticsHelper.trackEvent(event, hashMapOf("data" to data))
    }

    companion object {
        @JvmStatic
        fun setActivityOrientation(activity: GamePlayActivity, landscape: Boolean) {
            activity.requestedOrientation = if (landscape) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
    }
}
