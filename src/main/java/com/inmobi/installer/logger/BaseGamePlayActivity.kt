/*
 * Base activity for a game screen. onCreate inflates the layout, reads the game metadata from the
 * intent, shows the sticky banner and sends game-start analytics, and it stores a timestamp that
 * onDestroy turns into seconds played for the exit event. Landscape changes stretch the web view,
 * portrait changes rebuild the banner, and pause and resume are passed to the web view. Subclasses
 * must assign gamePlayView before onPause, onDestroy or a landscape change, or reading the
 * lateinit property throws.
 */
package com.inmobi.installer.logger

import ai.meson.ads.AdSize
import ai.meson.ads.MesonBanner
import ai.meson.sdk.MesonSdk
import android.content.res.Configuration
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.sellara.gamecenter.R
import com.sellara.gamecenter.view.customviews.GameView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velvetro.game.coreutils.LogHelper
import com.velvetro.game.coreutils.preference.PreferenceManager
import com.velvetro.game.data.games.model.SwishGame
import java.util.HashMap
import java.util.concurrent.TimeUnit

abstract class BaseGamePlayActivity : BaseActivity() {
    val gamePlayViewModel: GamePlayViewModel by viewModels { DefaultViewModelFactory() }
    /**
     * Read once on first access; an absent extra gives an empty string.
     */
    val source: String by lazy {
        intent.getSerializableExtra("game_source") as String? ?: ""
    }

    lateinit var gamePlayView: GameView
    /**
     * Filled in onCreate from the game_meta extra; when it is null, every id, name and category
     * sent to analytics falls back to an empty string.
     */
    var gamesMetaItem: SwishGame? = null
        private set
    /**
     * Assigned in onCreate just before the first refreshAdBanner call, which reads it.
     */
    private lateinit var adsContainer: FrameLayout
    var mIsLandScape: Boolean = false

    private val TAG = "BaseGamePlayActivity"

    /**
     * Hides the ad slot when the SDK is not initialized or ads are off. Otherwise it replaces the
     * slot's content with a new 320x50 banner for the in_game_sticky_banner unit, using an empty
     * id if that key is missing, and starts loading it.
     */
    fun refreshAdBanner() {
        if (!MesonSdk.isSDKInitialized()) {
            adsContainer.isVisible = false
            return
        }
        if (AdConfig2.shouldShowAds) {
            val banner =
                MesonBanner(
                    this,
                    adUnitId = AdConfig2.adUnits["in_game_sticky_banner"] as String? ?: "",
                )
            // Clearing first stops repeated refreshes, such as each return to portrait, from
            // stacking banners.
            adsContainer.removeAllViews()
            banner.setBannerSize(AdSize(320, 50))
            adsContainer.isVisible = true
            adsContainer.addView(banner)
            banner.load()
            banner.adListener = BannerAdListener()
        } else {
            adsContainer.isVisible = false
        }
    }

    /**
     * Parses the game_bundle_map string resource on every call and returns true only when that map
     * holds a value for the current game id; with no game metadata, the null key finds nothing and
     * the result is false.
     */
    fun isBundledGame(): Boolean {
        val gamesWithBundle =
            Gson().fromJson<HashMap<String, String>>(
                getString(R.string.game_bundle_map),
                object : TypeToken<HashMap<String, String>>() {}.type,
            )
        return gamesWithBundle[gamesMetaItem?.id] != null
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LogHelper.d(TAG, "onConfigurationChanged: $newConfig")
        // Orientations other than landscape and portrait leave the layout unchanged.
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                gamePlayView.webView?.apply {
                    layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT,
                    )
                }
                runOnUiThread(DelayedRunnable(this, 25))
            }

            Configuration.ORIENTATION_PORTRAIT -> {
                refreshAdBanner()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogHelper.d(TAG, "onCreate: called")
        setContentView(R.layout.activity_game_play)
        // Immersive sticky fullscreen with hidden navigation
        window.decorView.systemUiVisibility =
            5894
        window.decorView.setOnSystemUiVisibilityChangeListener(SystemUiVisibilityListener(window.decorView))

        gamesMetaItem = intent.getParcelableExtra("game_meta")
        adsContainer = findViewById(R.id.ad_container)
        refreshAdBanner()
        gamesMetaItem?.id?.let { gameId ->
            gamePlayViewModel.updateRecentlyPlayedGame(gameId)
        }
        val gameParams = GameParamsBuilder.getGameParams(gamesMetaItem, isBundledGame(), source)
        // The flag is written only after both trackers are called, so the first-game event goes
        // out once per stored preference.
        if (!PreferenceManager.getInstance(applicationContext).isFirstGameInitiated()) {
            AdConfig2.analyticsHelper?.trackEvent(EventNames.FIRST_GAME_INITIATED, gameParams)
            AppsFlyerTracker.trackAppsFlyerEvent(
                this,
                EventNames.FIRST_GAME_INITIATED,
                gameParams,
            )
            PreferenceManager.getInstance(applicationContext).setFirstGameInitiated(true)
        }
        AdConfig2.analyticsHelper?.trackEvent("GAME_INITIATED", gameParams)
        AppsFlyerTracker.trackAppsFlyerEvent(
            this,
            "GAME_INITIATED",
            gameParams,
        )
        AdConfig2.analyticsHelper?.trackUserAttribute(
            hashMapOf(
                "LAST_PLAYED_GAME" to (gamesMetaItem?.name ?: ""),
                "LAST_PLAYED_GAME_ID" to (gamesMetaItem?.id ?: ""),
                ParamKeys.GAME_CATEGORY to (gamesMetaItem?.category ?: ""),
            ),
        )
        // Shared start time that onDestroy subtracts from the exit time.
        AppLaunchTracker.gameInitiateTimeStamp = TimeUtils.getCurrentTimeInMillis()
    }

    override fun onDestroy() {
        // Whole seconds, truncated: 90,900 ms elapsed gives 90.
        val timeSpent = TimeUnit.MILLISECONDS.toSeconds(
            TimeUtils.getCurrentTimeInMillis() - AppLaunchTracker.gameInitiateTimeStamp,
        )
        val gameSource = intent.getSerializableExtra("game_source") as String?
        val gameParams = GameParamsBuilder.getGameParams(gamesMetaItem, isBundledGame(), gameSource ?: "")
        gameParams["Time"] = "$timeSpent"

        AdConfig2.analyticsHelper?.trackEvent("GAME_EXIT", gameParams)
        gamePlayView.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        // The web view is paused before the superclass and resumed after it, mirroring the
        // lifecycle order.
        gamePlayView.webView?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        gamePlayView.webView?.onResume()
    }

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }
}
