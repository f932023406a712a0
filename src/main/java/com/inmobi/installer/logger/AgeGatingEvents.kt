package com.inmobi.installer.logger

/** Analytics event names of the age gate and the privacy notice. */
object AnalyticsEvent2 {
    const val AgeVerification = "AgeVerification"
    const val AGE_GATING_RESULT = "AGE_GATING_RESULT"
}

object EventName {
    const val AGE_GATING_EXIT = "AGE_GATING_EXIT"
}

object AnalyticsEvents {
    const val PRIVACY_NOTICE_VIEW = "PRIVACY_NOTICE_VIEW"
}

/** Page names sent with the age gate's events. */
enum class PageName(val value: String) {
    IN_GAMES("games"),
    PRIVACY_MODAL("privacy_modal")
}
