/*
 * Reports a call-to-action start through AdConfig2's analytics helper, which must be initialised
 * first.
 */
package com.inmobi.installer.logger

import android.net.Uri

/** The game center's call-to-action events. */
object AnalyticsTracker2 {
    /**
     * A null referrer becomes an empty string, keeping every value non-null.
     */
    fun ctaStartedAnalytics(cta: String, gameId: String, referrer: Uri?, gameType: String, action: String) =
        AdConfig2.analyticsHelper.trackEvent(
            "CTA_STARTED",
            hashMapOf(
                "cta" to cta, "gameId" to gameId, "referrer" to (referrer?.toString() ?: ""),
                "gameType" to gameType, "action" to action
            )
        )
}
