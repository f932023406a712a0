/*
 * Hosts a web game in gamePlayView and ties level progress and ads to it. onCreate picks the game
 * URL in this order: a bundled JSON map, then a downloaded unzipped index file, then the remote
 * game link. The first back press runs level-complete handling instead of navigating. That
 * handling reads the missions for levelCompleted through gamePlayViewModel on the IO dispatcher,
 * marks them CLEARED and promotes the next locked mission. It then shows a mission or achievement
 * dialog on the main thread and sends analytics. Ads load through MesonInterstitial only when the
 * SDK is initialized; otherwise the game's JavaScript interface is told at once that the ad
 * finished.
 */
package com.sellara.gamecenter.view.gameplay

import ai.meson.ads.MesonInterstitial
import ai.meson.sdk.MesonSdk
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.sellara.gamecenter.R
import com.sellara.gamecenter.view.customviews.btn.TryNewButton
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfigManager2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.inmobi.installer.logger.AchievementCompleteDialog
import com.inmobi.installer.logger.AchievementDialogClickListener
import com.inmobi.installer.logger.AgeVerificationDialogFragment
import com.inmobi.installer.logger.AdConfig2
import com.inmobi.installer.logger.AnalyticsTracker
import com.inmobi.installer.logger.AppLaunchTracker
import com.inmobi.installer.logger.BaseGamePlayActivity
import com.inmobi.installer.logger.ClickHandler2
import com.inmobi.installer.logger.GameCategories
import com.inmobi.installer.logger.GameFileUtils
import com.inmobi.installer.logger.GameInitListener
import com.inmobi.installer.logger.InterstitialAdListener
import com.inmobi.installer.logger.MissionCompleteDialog
import com.inmobi.installer.logger.MissionDialogClickListener
import com.inmobi.installer.logger.RewardedAdListener
import com.velvetro.game.coreutils.LogHelper
import com.velvetro.game.coreutils.preference.PreferenceManager
import com.velvetro.game.data.achievements.local.models.MissionCurrentState
import com.velvetro.game.data.achievements.model.Achievement
import com.velvetro.game.data.achievements.model.Mission
import com.velvetro.game.data.achievements.model.MissionWithAchievement
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GamePlayActivity : BaseGamePlayActivity() {

    /**
     * Assigned only when gamesMetaItem is non-null, so showTryNewBtn and hideTryNewBtn need that
     * case to have run first.
     */
    lateinit var tryNewBtn: TryNewButton

    /**
     * Each ad slot holds at most one ad; the old one is destroyed before a new one replaces it,
     * and both are destroyed in onDestroy.
     */
    var rewardedAd: MesonInterstitial? = null
    var interstitialAd: MesonInterstitial? = null

    /**
     * levelCompleted is the level number passed to getMissionsWithinLevel; levelCompleteHandled
     * decides whether a back press handles completion or navigates.
     */
    var levelCompleted = 0
    var levelCompleteHandled = false
    private val logTag = "GamePlayActivity"
    /**
     * The activity itself, passed to the click and ad listeners and to GameFileUtils.
     */
    private val selfRef = this
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PreferenceManager.getInstance(this)
        LogHelper.d(logTag, "onCreate: called")


        // With no gamesMetaItem, no button, game view or URL is set up here, but the age dialog
        // below is still shown.
        if (gamesMetaItem != null) {

            tryNewBtn = findViewById(R.id.tryNewBtn)
            tryNewBtn.getBtnView().setOnClickListener(
                ClickHandler2(
                    this,
                    7
                )
            )

            gamePlayView = findViewById(R.id.game_view)

            val gson = Gson()
            val type = object : TypeToken<HashMap<String, String>>() {}.type
            // The game_bundle_map string resource is JSON mapping a game id to a URL; a hit means
            // the game ships with the app.
            val gameBundleMap = gson.fromJson<HashMap<String, String>>(getString(R.string.game_bundle_map), type)

            //load from local file or from remote url
            var gameUrl = gameBundleMap.get(gamesMetaItem!!.id)

            // Example: an id missing from the map looks for an index file under "Unzips" for
            // gameLink and uses its Uri string if found, otherwise the raw gameLink.
            if(gameUrl==null) {
                val downloadedGraphicsRecipe = GameFileUtils.getGameIndexFileUri(
                    selfRef,
                    gamesMetaItem!!.gameLink,
                    "Unzips"
                )?.toString()

                if (downloadedGraphicsRecipe != null) {
                    gameUrl = downloadedGraphicsRecipe
                } else {
                    gameUrl = gamesMetaItem!!.gameLink
                }
            }

            LogHelper.d(logTag, "gameUrl: $gameUrl")
            gamePlayView.initialize(gamesMetaItem!!.id,gameUrl,GameInitListener(selfRef))

        }

        AgeVerificationDialogFragment.show(this,supportFragmentManager, GameCategories.GAME_PLAY)
    }

    fun handleLevelCompleteAndShowUi() {

        LogHelper.d(logTag, "handleLevelCompleteAndShowUi: levelCompleted: ${levelCompleted}")

        // View model reads and writes run on the IO dispatcher; each dialog call switches to Main
        // through withContext.
        lifecycleScope.launch(Dispatchers.IO) {

            val missionEntities: List<MissionWithAchievement>? =
                gamePlayViewModel.getMissionsWithinLevel(
                    gamesMetaItem?.id,
                    levelCompleted
                )

            LogHelper.d(logTag, "handleLevelCompleteAndShowUi: missionEntities: $missionEntities")

            // A null or empty result ends the handling with no state change, dialog or analytics.
            if (missionEntities.isNullOrEmpty()) {
                return@launch
            }


            // Every mission of the level is set to CLEARED before the next-locked lookup below
            // runs.
            missionEntities.forEachIndexed { index, mission ->
                //update the mission to cleared
                gamePlayViewModel.updateMissionCurrentState(
                    mission.mission.missionId,
                    MissionCurrentState.CLEARED
                )

            }

            // The first mission's achievement stands for the whole level; if it is null, the
            // missions stay cleared but nothing else happens.
            val achievementWithMissions: MissionWithAchievement = missionEntities[0]
            val achievementEntity: Achievement = achievementWithMissions.achievement ?: return@launch

            val achievementData = gamePlayViewModel.getAchievement(achievementEntity.achievementId)
            val nextLockedMission =
                gamePlayViewModel.getNextLockedMission(achievementEntity.achievementId)

            LogHelper.d(logTag, "handleLevelCompleteAndShowUi: nextLockedMission: $nextLockedMission")

            //log level completed
            AnalyticsTracker.trackMissionComplete(
                achievementData.achievementName ?: "",
                (achievementWithMissions.mission.missionNumber).toString()
            )

            // A next locked mission means the achievement is unfinished: it becomes PLAYNOW and
            // the mission dialog is shown. Example: next mission number 4 logs "3" as the
            // completed mission. With no locked mission left, the achievement dialog is shown and
            // "complete" is logged instead.
            if (nextLockedMission != null) {
                gamePlayViewModel.updateMissionCurrentState(
                    nextLockedMission.missionId,
                    MissionCurrentState.PLAYNOW
                )
                // The dialog gets the last mission of the level together with the mission that was
                // just unlocked. Dialogs are shown on the main thread.
                withContext(Dispatchers.Main) {
                    showMissionCompleteDialog(missionEntities[missionEntities.size-1],nextLockedMission)
                }

                //log mission completed
                AnalyticsTracker.trackMissionCompleteData(
                    achievementData?.achievementName ?: "",
                    ((nextLockedMission.missionNumber) - 1).toString()
                )
            } else {
                withContext(Dispatchers.Main) { showAchievementCompleteDialog(missionEntities) }

                //log last mission completed
                AnalyticsTracker.trackMissionCompleteData(
                    achievementData?.achievementName ?: "",
                    "complete"
                )
                //log achievement completed
                AnalyticsTracker.trackAchievementComplete(
                    achievementData?.achievementName ?: ""
                )
            }

            LogHelper.d(logTag, "nextLockedMission: $nextLockedMission")

        }
    }

    /**
     * Suspending because it fetches the achievement again through the view model; it is only
     * called inside withContext(Dispatchers.Main), so the dialog is shown on the main thread.
     */
    private suspend fun showAchievementCompleteDialog(missionEntities: List<MissionWithAchievement>) {
        val achievementEtity: Achievement = missionEntities[0].achievement ?: return
        val achievementCompleteDialogFragment: AchievementCompleteDialog =
            AchievementCompleteDialog.newInstance(
                gamePlayViewModel.getAchievement(
                    achievementEtity.achievementId
                )
            )
        achievementCompleteDialogFragment.setOnClickListener(
            AchievementDialogClickListener(
                selfRef
            )
        )
        achievementCompleteDialogFragment.show(
            supportFragmentManager,
            "AchievementCompleteDialogFragment"
        )
    }

    /**
     * Shown under a fixed tag; the listener receives the activity so dialog clicks can call back
     * into it.
     */
    private fun showMissionCompleteDialog(missionWithAchievement: MissionWithAchievement, nextLockedMission: Mission) {
        val missionCompleteDialogFragment : MissionCompleteDialog = MissionCompleteDialog.newInstance(missionWithAchievement,nextLockedMission)
        missionCompleteDialogFragment.setOnClickListener(MissionDialogClickListener(selfRef))
        missionCompleteDialogFragment.show(
            supportFragmentManager,
            "MissionCompleteDialogFragment"
        )
    }

    /**
     * Without an initialized SDK the game is told at once that the ad completed, so it does not
     * wait. Otherwise the listener is set before load(), so load events reach
     * InterstitialAdListener; a missing "native_interstitial" unit falls back to an empty id.
     */
    fun showInterstitalAds() {
        if (!MesonSdk.isSDKInitialized()) {
            gamePlayView.webView?.evaluateJavascript("javascript:GlanceAndroidInterface.adCompleted()") { }
        } else {
            interstitialAd?.destroy()
            val ad = MesonInterstitial(this, AdConfig2.adUnits["native_interstitial"] ?: "")
            interstitialAd = ad
            ad.setAdListener(InterstitialAdListener(this))
            interstitialAd?.load()
        }
    }

    /**
     * Same flow as interstitials, but the JavaScript callback passes reward: true, so the player
     * gets the reward when no ad can load.
     */
    fun showRewardedAds() {
        if (!MesonSdk.isSDKInitialized()) {
            gamePlayView.webView?.evaluateJavascript("javascript:GlanceAndroidInterface.rewardedAdCompleted({reward: true})") { }
        } else {
            rewardedAd?.destroy()
            val ad = MesonInterstitial(this, AdConfig2.adUnits["native_rewarded"] ?: "")
            rewardedAd = ad
            ad.setAdListener(RewardedAdListener(this))
            rewardedAd?.load()
        }
    }

    /**
     * Made visible before peek() runs on it.
     */
    fun showTryNewBtn() {
        tryNewBtn.visibility = View.VISIBLE
        tryNewBtn.peek()
    }

    fun hideTryNewBtn() {
        tryNewBtn.visibility = View.GONE
    }

    /**
     * The first back press only runs level-complete handling and never leaves the screen. Later
     * presses step back through the web view's history, and only with no history left does the
     * default back handling run.
     */
    override fun onBackPressed() {
        LogHelper.d(logTag, "canGoBack: ${gamePlayView.canGoBack()}")
        if(!levelCompleteHandled){
            handleLevelCompleteAndShowUi()
            levelCompleteHandled = true
        }else{
            if (gamePlayView.canGoBack()) {
                gamePlayView.goBack()
            } else {
                super.onBackPressed()
            }
        }
    }

    /**
     * The web view is paused before the activity's own pause and resumed after its resume.
     */
    override fun onPause() {
        gamePlayView.webView?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        gamePlayView.webView?.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        rewardedAd?.destroy()
        interstitialAd?.destroy()
    }

    /**
     * Example: with the remote value 0 the interval is 180 seconds, so an app launched 200 seconds
     * ago returns true. The time is measured from AppLaunchTracker.appLaunchTimeStamp. An
     * AdConfig2.shouldShowAds of false returns false before any time check.
     */
    fun canShowAd(): Boolean {
        if(!AdConfig2.shouldShowAds) return false
        val remoteConfigManager2 = RemoteConfigManager2.getInstance()
        val defauiltTime: Long = 180
        val adsInterval = remoteConfigManager2.getLong("interstitial_ads_frequency")
        val ads: Long = if(adsInterval ==0L){
            defauiltTime
        }else{
            adsInterval
        }
        val preAdShowTime: Long = AppLaunchTracker.appLaunchTimeStamp
        val curTime = System.currentTimeMillis()
        val diffMiliSecs = (curTime - preAdShowTime)
        val diffSecs = (diffMiliSecs / 1000)
        LogHelper.d(logTag, "diffSecs: $diffSecs")
        return diffSecs >= ads
    }

    companion object{
        const val initialValue = 0
    }
}
