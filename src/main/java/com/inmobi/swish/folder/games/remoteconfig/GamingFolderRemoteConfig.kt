/*
 * Configures Firebase Remote Config once, then exposes typed accessors for the games folder's
 * tunables through ConfigProvider, each with a hard-coded default.
 */
package com.inmobi.swish.folder.games.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.inmobi.configprovider.ConfigProvider
import com.inmobi.swish.folder.games.R
import com.inmobi.utilmodule.constants.GlobalConstants

object GamingFolderRemoteConfig {

    /**
     * The init block runs on the object's first access. It sets the fetch interval, loads XML
     * defaults and starts a fetch.
     */
    init {
        val remoteConfigManager = FirebaseRemoteConfig.getInstance()
        remoteConfigManager.setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder()
                .apply { setMinimumFetchIntervalInSeconds(GlobalConstants.MIN_FETCH_INTERVAL_FIREBASE) }
                .build()
        )
        remoteConfigManager.setDefaultsAsync(R.xml.game_folder_ad_config)
        // fetchAndActivate is asynchronous, and its result is not awaited here.
        remoteConfigManager.fetchAndActivate()
    }

    fun isAgeGatingEnabled(): Boolean {
        // The elvis operator repeats the default, so a null from the provider still yields true.
        return ConfigProvider.getInstance().getBoolean("AGE_GATING_ENABLED", true) ?: true
    }

    fun maxContinuePlayingCards(): Int {
        // The Long value is narrowed with toInt, so a value outside the Int range wraps instead of
        // clamping.
        return (ConfigProvider.getInstance()
            .getLong("MAX_CONTINUE_PLAYING_CARDS", 2) ?: 2).toInt()
    }

    fun getWidgetCardPlacement(): Int {
        return (ConfigProvider.getInstance()
            .getLong("WIDGET_CARD_PLACEMENT", 10L) ?: 10).toInt()
    }

    fun continuePlayingPositionMultiple(): Int {
        return (ConfigProvider.getInstance()
            .getLong("CONTINUE_PLAYING_POSITIONS_MULTIPLE", 5) ?: 5).toInt()
    }
}
