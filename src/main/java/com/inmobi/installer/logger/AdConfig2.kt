package com.inmobi.installer.logger

import android.app.Application

/**
 * The games' ad and age-gating settings, set once at start: the analytics sink, the ad unit ids by
 * placement, and whether the age gate and ads are shown.
 */
object AdConfig2 {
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

    /** On until an eligible age is given (updateAgeGatedStatus) or the config turns the gate off (handleAdsConfig). */
    var shouldShowAgeGating = true

    var shouldShowAds = false

    /**
     * Users younger than this are not let into the games; from this age to under 16 they play with
     * personalised ads off and their data opted out of sale (GamesInstantPlayFragment).
     */
    val ageGatingLimit: Int = 13

    /** The age the user gave, 0 before one is given. */
    var userAge = 0
        private set

    fun initialize(
        application: Application,
        analyticsHelper: AnalyticsHelper,
        adUnits: HashMap<String, String>,
        isCompliance: Boolean,
        isLZInitializationRequired: Boolean,
        isDebug: Boolean
    ) {
        this.analyticsHelper = analyticsHelper
        this.adUnits = adUnits
        this.isCompliance = isCompliance
        this.isDebug = isDebug
    }

    /** Once an eligible age is given, the gate is passed and not shown again. */
    fun updateAgeGatedStatus(passed: Boolean) {
        shouldShowAgeGating = !passed
    }

    fun saveUserAge(age: Int) {
        userAge = age
    }
}
