/*
 * Exposes methods to a web page's JavaScript through @JavascriptInterface, turning calls from a
 * game page into listener callbacks, activity launches and local broadcasts. Most methods log
 * their arguments and forward to the optional GameBridgeListener, so with a null listener they
 * only log. String arguments from the page are parsed here (integers, Gson models, JSON extras),
 * and parse failures are caught and logged rather than thrown back into the page. Ad availability
 * comes from AdConfig2.shouldShowAds, and keyboard permission comes from WebUtils.
 */
package com.inmobi.installer.logger

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.sellara.gamecenter.data.model.GameLevelExtra
import com.sellara.gamecenter.data.model.LevelCompleteExtra
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.velvetro.game.coreutils.LogHelper
import com.velvetro.game.coreutils.WebUtils
import org.json.JSONObject

class GameJsBridge(private val context: Context, private val gameCallback: GameBridge.GameBridgeListener?) : GameBridge() {
    companion object

    private val tag = "GameJavaScriptBridgeImpl"

    // Reports the game's loading progress to the listener
    @JavascriptInterface
    override fun getLoadingProgress(progress: String) {
        LogHelper.d(tag,"progress: $progress")
        try {
            // Progress must be an integer string; "42" reaches the listener as 42, while "42.5" or
            // "" is logged and dropped.
            gameCallback?.getGameProgress(progress.toInt())
        } catch (e: NumberFormatException){
            LogHelper.e(tag,"progress NumberFormatException: $progress")
        }
    }

    @JavascriptInterface
    fun hasAds(): String {
        // All three ad kinds share this single flag, so the page receives, for example,
        // {"initial":true,"rewarded":true,"interstitial":true}.
        val isEnabled = AdConfig2.shouldShowAds
        LogHelper.d(tag, "hasAds called: isEnabled: $isEnabled")

        val hasAds = JSONObject()
        hasAds.put("initial", isEnabled)
        hasAds.put("rewarded", isEnabled)
        hasAds.put("interstitial", isEnabled)

        return hasAds.toString()
    }

    @JavascriptInterface
    override fun isLandscape(isLandscape: Boolean) {
        LogHelper.d(tag, "isLandScape: $isLandscape")
        gameCallback?.isLandScape(isLandscape)
    }

    @JavascriptInterface
    override fun isLandscapeAndPortrait(isLandscapeAndPortrait: Boolean) {
        LogHelper.d(tag, "isLandScapeAndPortrait: $isLandscapeAndPortrait")
        gameCallback?.isLandscapeAndPortrait(isLandscapeAndPortrait)
    }

    @JavascriptInterface
    override fun isRotatable(isRotatable: Boolean) {
        LogHelper.d(tag, "isRotatable: $isRotatable")
        gameCallback?.isRotatable(isRotatable)
    }

    @JavascriptInterface
    override fun launchIntent(intentAction: String, intentData: String) {
        try {
            val intent = Intent(intentAction)
            // NEW_TASK is needed because the context may not be an activity; CLEAR_TOP reuses an
            // existing instance of the target if it is already in the task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            // The page's intent reaches only activities that accept being opened from the web.
            intent.addCategory(Intent.CATEGORY_BROWSABLE)

            intent.data = Uri.parse(intentData)

            // If no activity matches the action, category and data, startActivity throws, and the
            // exception is caught and logged below.
            context.startActivity(intent)
        } catch (e: Exception) {
            LogHelper.e("Exception in launchIntent for intentAction:$intentAction and intentData:$intentData")
        }
    }

    @JavascriptInterface
    override fun sendCustomAnalyticsEvent(eventType: String, extras: String) {
        LogHelper.d(tag, "event: $eventType extras: $extras")
        // Event names are compared ignoring case and tested in this order, so "Gameplay_start"
        // also matches "gameplay_start"; an unmatched name goes to trackEvent with its raw extras.
        when {
            eventType.equals("level_complete", true) || eventType.equals("levelComplete", true) -> {
                try {
                    val levelCompleteExtra: LevelCompleteExtra? = Gson().fromJson(extras, LevelCompleteExtra::class.java)
                    // A null parse result skips the callback, so levelComplete is only called with
                    // a parsed model.
                    levelCompleteExtra?.let { gameCallback?.levelComplete(it.level) }
                } catch (e: Exception) {
                    LogHelper.e(tag, "Exception in parsing level_complete extras: $extras")
                }
            }
            eventType.equals("game_load", true) -> {
                gameCallback?.gameLoad()
            }
            eventType.equals("game_start", true) -> {
                gameCallback?.gameStarted()
            }
            eventType.equals("game_replay", true) -> {
                gameCallback?.gameReplay()
            }
            eventType.equals("rewarded_video_ingame_request", true) -> {
                gameCallback?.rewardedVideoInGameRequest()
            }
            eventType.equals("Gameplay_start", true) -> {
                gameCallback?.gameStarted()
            }
            eventType.equals("gameplay_end", true) || eventType.equals("game_end", true) -> {
                try {
                    val levelCompleteExtra: LevelCompleteExtra? = Gson().fromJson(extras, LevelCompleteExtra::class.java)
                    // Unlike level_complete, gameEnded is still called when parsing gives null,
                    // and then receives null level and highscore.
                    gameCallback?.gameEnded(levelCompleteExtra?.level, levelCompleteExtra?.highscore)
                } catch (e: Exception) {
                    LogHelper.e(tag, "Exception in parsing game_end extras: $extras")
                }
            }
            eventType.equals("replay", true) -> {
                gameCallback?.gameReplay()
            }
            eventType.equals("game_level", true) -> {
                try {
                    val gameLevelExtra: GameLevelExtra? = Gson().fromJson(extras, GameLevelExtra::class.java)
                    gameLevelExtra?.let { gameCallback?.gameLevel(it.level) }
                } catch (e: Exception) {
                    LogHelper.e(tag, "Exception in parsing game_level extras: $extras")
                }
            }
            else -> {
                gameCallback?.trackEvent(eventType, extras)
            }
        }
    }

    @JavascriptInterface
    override fun sendLocalBroadcast(intentAction: String, intentData: String, intentExtras: String) {
        try {
            val localBroadcastManager = LocalBroadcastManager.getInstance(context)

            val intent = Intent()
            intent.action = intentAction

            // Each stage has its own try, so a bad data string or malformed extras JSON still lets
            // the broadcast go out with whatever parts did succeed.
            try {
                intent.data = Uri.parse(intentData)
            } catch (e: Exception) {
                LogHelper.w("Exception in parsing intentData")
            }

            try {
                // Extras must be a JSON object; its entries are copied one by one into the intent.
                val components = JsonParser().parse(intentExtras).asJsonObject.entrySet()
                for ((key, value) in components) {
                    try {
                        // Only primitives are copied; nested objects, arrays and JSON null values
                        // are skipped without an extra.
                        if (value.isJsonPrimitive) {
                            if (value.asJsonPrimitive.isBoolean) {
                                intent.putExtra(key, value.asBoolean)
                            }
                            if (value.asJsonPrimitive.isNumber) {
                                // Every JSON number is stored as an Int extra, so receivers must
                                // read these keys with getIntExtra.
                                intent.putExtra(key, value.asInt)
                            }
                            if (value.asJsonPrimitive.isString) {
                                intent.putExtra(key, value.asString)
                            }
                        }

                    } catch (e: Exception) {
                        LogHelper.w("Exception in iterating json")
                    }

                }
            } catch (e: Exception) {
                LogHelper.w("Exception in parsing intentExtras")
            }

            localBroadcastManager.sendBroadcast(intent)
            LogHelper.i("Fired intent" + intent)
        } catch (e: Exception) {
            LogHelper.e("Exception in sendLocalBroadcast for intentAction:$intentAction and intentData:$intentData")
        }
    }

    @JavascriptInterface
    fun showAd() {
        LogHelper.d(tag, "showAd called")
        gameCallback?.showAd()

        hasAds()
    }

    @JavascriptInterface
    fun showRewardedAd() {
        LogHelper.d(tag, "showRewardedAd called")
        gameCallback?.showRewardedAd()
    }

    @JavascriptInterface
    override fun canShowKeyBoard(): Boolean {
        // Delegates to WebUtils with true as its second argument; the result is returned to the
        // page unchanged.
        return WebUtils.shouldShowKeyBoard(context, true)
    }

    @JavascriptInterface
    override fun mysteryButtonClicked() {
        // Only logs the click; nothing is forwarded to the listener.
        LogHelper.d(tag, "mysteryButtonClicked")
    }
}
