package com.inmobi.installer.logger

import com.inmobi.utilmodule.commonEntities.FolderAnalyticsCallbacks

/** The analytics sink the games' own screens report to. */
data class SwishAnalyticsConfig(val analytics: FolderAnalyticsCallbacks)

/** Holds the games' analytics sink; [get] throws before [initialise]. */
object SwishAnalyticsInitializer {
    @Volatile
    private var config: SwishAnalyticsConfig? = null

    fun initialise(param: SwishAnalyticsConfig) {
        config = param
    }

    fun get(): SwishAnalyticsConfig = config ?: throw IllegalStateException("call initialise() before get()")
}
