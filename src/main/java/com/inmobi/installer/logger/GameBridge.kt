/*
 * Declares the two sides of a game's web view link: the abstract calls a subclass exposes to the
 * page, taking raw strings, and the listener the app implements to receive typed progress,
 * orientation, level, ad and analytics signals.
 */
package com.inmobi.installer.logger

/**
 * What an HTML5 game calls through the JavaScript interface of its web view, and the listener that
 * hears of the game's progress.
 */
abstract class GameBridge {
    /**
     * Progress arrives here as a string, while the listener's getGameProgress takes an Int.
     */
    abstract fun getLoadingProgress(progress: String)

    abstract fun isLandscape(isLandscape: Boolean)

    abstract fun isLandscapeAndPortrait(isLandscapeAndPortrait: Boolean)

    abstract fun isRotatable(isRotatable: Boolean)

    abstract fun launchIntent(intentAction: String, intentData: String)

    abstract fun sendCustomAnalyticsEvent(eventType: String, extras: String)

    abstract fun sendLocalBroadcast(intentAction: String, intentData: String, intentExtras: String)

    abstract fun canShowKeyBoard(): Boolean

    abstract fun mysteryButtonClicked()

    interface GameBridgeListener {
        fun getGameProgress(progress: Int)

        fun isLandScape(isLandscape: Boolean)

        fun isLandscapeAndPortrait(isLandscapeAndPortrait: Boolean)

        fun isRotatable(isRotatable: Boolean)

        fun levelComplete(level: Int)

        fun gameLoad()

        fun gameStarted()

        fun gameReplay()

        fun rewardedVideoInGameRequest()

        // Both values are nullable, so a game can end without reporting a level or a high score.
        fun gameEnded(level: Int?, highScore: Int?)

        fun gameLevel(level: Int)

        fun trackEvent(eventType: String, extras: String)

        fun showAd()

        fun showRewardedAd()
    }
}
