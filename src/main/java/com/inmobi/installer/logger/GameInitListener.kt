/*
 * Turns the game's bridge signals into changes on GamePlayActivity: the screen's orientation,
 * level and score records in its view model, the try-new button's visibility, analytics events and
 * ads. Calls that touch the screen are moved to the UI thread, while progress, orientation and
 * level updates run on the calling thread.
 */
package com.inmobi.installer.logger

import android.content.pm.ActivityInfo
import com.sellara.gamecenter.view.gameplay.GamePlayActivity

/** Hands what the game tells through its bridge to the game screen. */
class GameInitListener(private val activity: GamePlayActivity) : GameBridge.GameBridgeListener {
    /**
     * Read on each call, so it follows the current game meta; it is empty when there is none.
     */
    private val gameId get() = activity.gamesMetaItem?.id ?: ""

    override fun getGameProgress(progress: Int) = activity.gamePlayViewModel.setMutableGameProgress(progress)

    override fun isLandScape(isLandscape: Boolean) {
        activity.mIsLandScape = isLandscape
        // Sensor landscape allows either landscape direction, while portrait is fixed to one.
        activity.requestedOrientation =
            if (isLandscape) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * Treated exactly like isRotatable; false leaves the orientation unchanged.
     */
    override fun isLandscapeAndPortrait(isLandscapeAndPortrait: Boolean) = isRotatable(isLandscapeAndPortrait)

    override fun isRotatable(isRotatable: Boolean) {
        // Only true changes anything; false keeps whatever orientation was set before.
        if (isRotatable) activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
    }

    /** A cleared level is stored and its missions are cleared at once; a back press doesn't clear them again. */
    override fun levelComplete(level: Int) {
        activity.runOnUiThread {
            // The level is stored before the UI is handled, so handleLevelCompleteAndShowUi can
            // read it.
            activity.levelCompleted = level
            activity.gamePlayViewModel.setLevelBasedGame(true)
            activity.gamePlayViewModel.updateRecentlyPlayedGameAttributes(gameId, level, null)
            activity.handleLevelCompleteAndShowUi()
            // Set only after the UI step, so the flag is true only once the completion has been
            // shown.
            activity.levelCompleteHandled = true
        }
    }

    override fun gameLoad() = activity.runOnUiThread { activity.showTryNewBtn() }

    override fun gameStarted() = activity.runOnUiThread { activity.hideTryNewBtn() }

    override fun gameReplay() = gameStarted()

    /**
     * An in-game rewarded request is served the same way as showRewardedAd.
     */
    override fun rewardedVideoInGameRequest() = showRewardedAd()

    override fun gameEnded(level: Int?, highScore: Int?) {
        activity.runOnUiThread {
            // Level and high score may be null when the game reported neither.
            activity.gamePlayViewModel.updateRecentlyPlayedGameAttributes(gameId, level, highScore)
            activity.showTryNewBtn()
        }
    }

    override fun gameLevel(level: Int) {
        activity.gamePlayViewModel.setLevelBasedGame(true)
        activity.gamePlayViewModel.updateLevel(gameId, level)
    }

    /**
     * Every game event carries the game id and the raw extras text as sent by the page.
     */
    override fun trackEvent(eventType: String, extras: String) =
        AdConfig2.analyticsHelper.trackEvent(eventType, hashMapOf("Game_Id" to gameId, "Extras" to extras))

    /** Interstitials are spaced by canShowAd; without one the game is told at once that the ad is over. */
    override fun showAd() {
        activity.runOnUiThread {
            if (activity.canShowAd()) {
                activity.showInterstitalAds()
            } else {
                // With no web view the call is skipped and nothing reaches the page.
                activity.gamePlayView.webView?.evaluateJavascript("javascript:GlanceAndroidInterface.adCompleted()") { }
            }
        }
    }

    override fun showRewardedAd() = activity.runOnUiThread { activity.showRewardedAds() }
}
