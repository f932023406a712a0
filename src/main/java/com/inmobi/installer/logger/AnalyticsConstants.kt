package com.inmobi.installer.logger

/** Names of the games' analytics. */
object AnalyticsConstants {
    object Screens {
        const val STORIES = "STORIES"
    }
}
