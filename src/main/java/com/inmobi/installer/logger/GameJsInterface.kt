package com.inmobi.installer.logger

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface

/**
 * The game page's calls into the app (JavaScript name [NAME]). The page calls on a background thread; each call is
 * handed to the listener on the main thread.
 */
class GameJsInterface(private val listener: Listener) {

    interface Listener {
        fun enableGamePlayBackButton()
        fun quitGamePlay()
        fun sendGamingAnalyticEvent(event: String?, data: String?)
        fun setLandScape()
        fun setPortrait()
    }

    private val main = Handler(Looper.getMainLooper())

    @JavascriptInterface
    fun enableGamePlayBackButton() {
        main.post { listener.enableGamePlayBackButton() }
    }

    @JavascriptInterface
    fun quitGamePlay() {
        main.post { listener.quitGamePlay() }
    }

    @JavascriptInterface
    fun sendGamingAnalyticEvent(event: String?, data: String?) {
        main.post { listener.sendGamingAnalyticEvent(event, data) }
    }

    @JavascriptInterface
    fun setLandScape() {
        main.post { listener.setLandScape() }
    }

    @JavascriptInterface
    fun setPortrait() {
        main.post { listener.setPortrait() }
    }

    companion object {
        const val NAME = "GameCenterInterface"
    }
}
