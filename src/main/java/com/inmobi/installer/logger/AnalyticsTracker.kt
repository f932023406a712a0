/*
 * Sends mission and achievement events through the analytics helper held by AdConfig2; that helper
 * is lateinit, so any call before AdConfig2.initialize throws.
 */
package com.inmobi.installer.logger

/** The mission and achievement events of the game screen. */
object AnalyticsTracker {
    fun trackMissionComplete(achievementName: String, missionNumber: String) =
        track("MISSION_LEVEL_COMPLETE", achievementName, missionNumber)

    fun trackMissionCompleteData(achievementName: String, missionNumber: String) =
        track("MISSION_COMPLETE", achievementName, missionNumber)

    fun trackAchievementComplete(achievementName: String) =
        AdConfig2.analyticsHelper.trackEvent("ACHIEVEMENT_COMPLETE", hashMapOf("Achievement_Name" to achievementName))

    /**
     * Both mission events carry these same two keys, so only the event name tells them apart
     * downstream.
     */
    private fun track(event: String, achievementName: String, missionNumber: String) =
        AdConfig2.analyticsHelper.trackEvent(
            event,
            hashMapOf("Achievement_Name" to achievementName, "Mission_Number" to missionNumber)
        )
}
