package com.inmobi.installer.logger

import android.app.Application
import com.velvetro.game.coreutils.preference.PreferenceManager

/**
 * The games' ad and age-gating settings, set once at start: the analytics sink, the ad unit ids by
 * placement, and whether the age gate and ads are shown.
 */
object AdConfig2 {
    /** Users younger than this are not let into the games. */
    const val AGE_GATING_LIMIT = 16

    val instance: AdConfig2
        get() = this

    lateinit var analyticsHelper: AnalyticsHelper
        private set

    var adUnits: Map<String, String> = emptyMap()
        private set

    var isCompliance = false
        private set

    var isDebug = false
        private set

    var shouldShowAgeGating = false

    var shouldShowAds = false

    val ageGatingLimit: Int
        get() = AGE_GATING_LIMIT

    private var application: Application? = null

    fun initialize(
        application: Application,
        analyticsHelper: AnalyticsHelper,
        adUnits: HashMap<String, String>,
        isCompliance: Boolean,
        isLZInitializationRequired: Boolean,
        isDebug: Boolean
    ) {
        this.application = application
        this.analyticsHelper = analyticsHelper
        this.adUnits = adUnits
        this.isCompliance = isCompliance
        this.isDebug = isDebug
    }

    /** Once an eligible age is given, the gate is passed and ads may show. */
    fun updateAgeGatedStatus(passed: Boolean) {
        shouldShowAgeGating = !passed
        shouldShowAds = passed
    }

    fun saveUserAge(age: Int) {
        application?.let { PreferenceManager.getInstance(it).setCoppaAgeSelected(age) }
    }
}
