/*
 * Sets up the games ad and logging SDKs. It decides from saved consent data, country and the
 * user's chosen age whether compliance mode, the age popup and ads are on. initializeGameAppSdks
 * hands AdConfig2 an analytics bridge, the ad unit map and the compliance flag, then starts the
 * logger and game data modules. handleAdsConfig writes the age-gating and show-ads flags onto
 * AdConfig2, and initializeSwissAdSdk calls it only for a stored age of 16 or more.
 */
package com.inmobi.swish.folder.gamesenrich

import android.app.Application
import android.content.Context
import com.inmobi.consentSdkHelper.ConsentSdk
import com.inmobi.installer.logger.AdConfig2
import com.inmobi.installer.logger.AgeVerificationDialogFragment
import com.inmobi.installer.logger.AnalyticsHelper
import com.inmobi.installer.logger.LoggerInitParams
import com.inmobi.installer.logger.LoggerModuleInitializer
import com.inmobi.utilmodule.commonEntities.FolderAnalyticsCallbacks
import com.inmobi.utilmodule.core.isCountryIN
import com.velvetro.game.data.InitParams
import com.velvetro.game.data.ModuleInitializer

object GamesEnrichUtils {
    /**
     * The result depends only on the last handshake saved by the lazily fetched ConsentSdk. With
     * no SDK instance or no saved handshake, consentProvided reads false, so the result is true.
     */
    fun getComplianceToggleFlag(context: Context? = null): Boolean {

        val optOutData = consentSdk?.lastSavedHandshakeData?.optout_data_sell == true

        val consentProvided = consentSdk?.lastSavedHandshakeData?.consentProvided == true

        // Compliance is on when the user opted out of data selling or has not given consent
        if (optOutData || !consentProvided) {
            return true
        }
        return false
    }

    /**
     * A new map is built on each call, keyed by AdConstants names, and it is the default ad map
     * for initializeGameAppSdks.
     */
    fun getGamesSdkAdIds(): HashMap<String, String> {
        val adIds = HashMap<String, String>()

        adIds.put(
            AdConstants.GAME_INTERSTITIAL_AD,
            "/YOUR_GAM_NETWORK_CODE/gamesfolder_interstitial"
        )
        adIds.put(
            AdConstants.GAME_REWARDED_AD,
            "/YOUR_GAM_NETWORK_CODE/gamesfolder_rv"
        )
        adIds.put(
            AdConstants.GAME_LOADING_BANNER_AD,
            "/YOUR_GAM_NETWORK_CODE/gamesfolder_nativemrec"
        )
        adIds.put(
            AdConstants.GAME_SMALL_BANNER_AD,
            "/YOUR_GAM_NETWORK_CODE/gamesfolder_nativebanner"
        )
        return adIds
    }

    /**
     * Fetched on first use and reused for the lifetime of the object.
     */
    private val consentSdk: ConsentSdk? by lazy { ConsentSdk.getInstance() }

    fun handleAdsConfig(
        context: Context,
        enableAgeGating: Boolean,
        isCompliance: Boolean = getComplianceToggleFlag(context)
    ) {
        // In India this is false whatever the config says, so ads show without an age check;
        // elsewhere it follows enableAgeGating.
        val agePopupRequired = isAgePopupRequired(context, enableAgeGating)
        val adConfigObj: AdConfig2 = AdConfig2
        adConfigObj.shouldShowAgeGating = agePopupRequired
        // With an age popup required, ads turn on only at 16 or above, matching the check in
        // initializeSwissAdSdk.
        if (!agePopupRequired || AgeVerificationDialogFragment.userSelectedAge(context) >= 16) {
            adConfigObj.shouldShowAds = true
        } else {
            adConfigObj.shouldShowAds = false
        }

    }

    fun isAgePopupRequired(context: Context, enableAgeGatingInConfig: Boolean): Boolean {
        if (isCountryIN(context)) {
            return false
        }
        return enableAgeGatingInConfig
    }

    fun initializeGameAppSdks(
        application: Application,
        analytics: FolderAnalyticsCallbacks,
        isDebug: Boolean,
        adIdMapProvided: HashMap<String, String> = getGamesSdkAdIds(),
        isLZInitializationRequired: Boolean = false
    ) {
        AdConfig2.initialize(
            application,
            object : AnalyticsHelper {
                override fun trackEvent(event: String, params: HashMap<String, String>?) {
                    // A null params map becomes an empty one, so trackEvents always receives a
                    // map.
                    analytics.trackEvents(event, params ?: HashMap<String, String>())
                }

                override fun trackUserAttribute(params: HashMap<String, String>?) {
                    // A null map returns early, and no user attribute is set.
                    analytics.setUserAttribute(params ?: return)
                }
            },
            adIdMapProvided,
            getComplianceToggleFlag(application.applicationContext),
            false,
            isDebug
        )

        // These run after AdConfig2.initialize, and isLZInitializationRequired reaches only the
        // game data module.
        LoggerModuleInitializer.initialise(LoggerInitParams(application))
        ModuleInitializer.initialise(InitParams(application, isLZInitializationRequired))
    }

    fun initializeSwissAdSdk(application: Application, isAgeGatingEnabled: Boolean) {
        // Below 16 nothing is written, so AdConfig2 keeps its current flags. At 16 or above,
        // handleAdsConfig always ends with shouldShowAds set to true.
        if (AgeVerificationDialogFragment.userSelectedAge(application) >= 16) {
            handleAdsConfig(application, isAgeGatingEnabled)
        }
    }

    /**
     * Map keys under which getGamesSdkAdIds stores the ad unit paths.
     */
    object AdConstants {
        const val GAME_INTERSTITIAL_AD = "native_interstitial"
        const val GAME_REWARDED_AD = "native_rewarded"
        const val GAME_SMALL_BANNER_AD = "in_game_sticky_banner"
        const val GAME_LOADING_BANNER_AD = "game_loading"
    }
}
