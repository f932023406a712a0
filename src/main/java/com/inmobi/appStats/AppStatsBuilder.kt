package com.inmobi.appStats

/** Keeps the host's [AppStatsInterface] for the app stats tile; set before the tile is made. */
object AppStatsBuilder {
    var appStats: AppStatsInterface? = null
        private set

    fun setAppStatsInterface(appStatsInterface: AppStatsInterface) {
        appStats = appStatsInterface
    }
}
