package com.selrofen.gamecentersdk.view

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.inmobi.installer.logger.AdConfig2
import com.inmobi.installer.logger.AppExecutors
import com.inmobi.installer.logger.GameJsInterface
import com.inmobi.installer.logger.GamePlayTask
import com.inmobi.installer.logger.GameWebView

/**
 * The game center's game page: plays the game at the intent's data URL in a GameWebView, whose page talks to the app
 * through GamePlayBridge. Back leaves the page only once the game has enabled it. The game's id is the URL's last
 * path segment; its play is a GameSession, whose ids go with the game's events.
 */
class GamePlayActivity : AppCompatActivity() {
    @JvmField
    var backButtonEnabled: Boolean = false

    val gameId: String
        get() = intent.data?.lastPathSegment.orEmpty()
    var impressionId = ""
    var sessionId = ""
    private lateinit var session: GameSession

    fun gameSession(): GameSession = session

    fun updateGameSession(session: GameSession) {
        this.session = session
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        session = GameSession(intent.getStringExtra(EXTRA_IMPRESSION_ID)?.let { mapOf(gameId to it) }.orEmpty())
        AppExecutors.backgroundExecutor.execute(GamePlayTask(this, 1))
        val webView = GameWebView(this)
        webView.addJavascriptInterface(GameJsInterface(GamePlayBridge(this)), GameJsInterface.NAME)
        setContentView(webView)
        intent.dataString?.let(webView::loadUrl)
    }

    override fun onDestroy() {
        AppExecutors.backgroundExecutor.execute(GamePlayTask(this, 0))
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (backButtonEnabled) super.onBackPressed()
    }

    /** An analytics event the game sends, with its data; called off the main thread. */
    fun trackGamingEvent(event: String, data: String) {
        if (!session.isActive) return
        AdConfig2.analyticsHelper.trackEvent(
            event, hashMapOf("data" to data, "sessionId" to sessionId, "impressionId" to impressionId)
        )
    }

    companion object {
        const val EXTRA_IMPRESSION_ID = "impression_id"

        @JvmStatic
        fun setActivityOrientation(activity: GamePlayActivity, landscape: Boolean) {
            activity.requestedOrientation = if (landscape) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
    }
}
