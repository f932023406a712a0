package com.inmobi.utilmodule.constants

object GlobalConstants {
    /** Release builds fetch remote config at most once in 12 hours. */
    const val MIN_FETCH_INTERVAL_FIREBASE: Long = 12 * 60 * 60L
}
