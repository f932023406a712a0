/*
 * EnrichAnalytics turns games-enrich UI actions into named analytics events and hands them to the
 * FolderAnalyticsCallbacks that EnrichModuleInitializer supplies. Card events take four strings,
 * which getEnrichParams packs into a map under fixed keys. The time-spent event sends a single
 * key, and the remaining events send an empty map. Every call goes through a safe call, so nothing
 * is sent and nothing fails when getAnalytics() returned null.
 */
package com.inmobi.swish.folder.gamesenrich.analytics

import android.content.Context
import com.inmobi.swish.folder.gamesenrich.EnrichModuleInitializer
import com.inmobi.utilmodule.commonEntities.FolderAnalyticsCallbacks

class EnrichAnalytics {

    /**
     * This is read once when the instance is constructed, so a null result stays null for the
     * lifetime of this instance.
     */
    private val analytics: FolderAnalyticsCallbacks? = EnrichModuleInitializer.get().getAnalytics()

    /**
     * A fresh map is built for each event, and the arguments are stored as-is, including empty
     * strings. For example, ("A", "B", "2", "x") gives {Card_Name=A, Card_Category=B,
     * Card_Position=2, Desc=x}.
     */
    private fun getEnrichParams(
        cardName: String,
        cardCategory: String,
        cardPosition: String,
        desc: String
    ): HashMap<String, String> {
        val hashMap = HashMap<String, String>()
        hashMap["Card_Name"] = cardName
        hashMap["Card_Category"] = cardCategory
        hashMap["Card_Position"] = cardPosition
        hashMap["Desc"] = desc
        return hashMap
    }

    /**
     * Both opt-outs are requested together, and if analytics is null neither is.
     */
    fun disableAdTracking(context: Context) {
        analytics?.disableAdIDTracking(context)
        analytics?.disableAndroidIDTracking(context)
    }

    /**
     * This and the following card methods differ only in the event name. Arguments are passed
     * positionally, so swapping category and position would mislabel Card_Category and
     * Card_Position.
     */
    fun trackContinuePlayingClick(
        cardName: String,
        category: String,
        position: String,
        desc: String
    ) {
        analytics?.trackEvents(
            "FOLDER_ENRICH_CONTINUE_PLAYING_CLICK",
            getEnrichParams(cardName, category, position, desc)
        )
    }

    fun trackDailyMissionClick(
        cardName: String,
        category: String,
        position: String,
        desc: String
    ) {
        analytics?.trackEvents(
            "FOLDER_ENRICH_DAILY_MISSIONS_CLICK",
            getEnrichParams(cardName, category, position, desc)
        )
    }

    fun trackEnrichCardImpression(
        cardName: String,
        category: String,
        position: String,
        desc: String
    ) {
        analytics?.trackEvents(
            "FOLDER_VIEW_ENRICH_IMPRESSIONS",
            getEnrichParams(cardName, category, position, desc)
        )
    }

    fun trackEnrichNextClick(
        cardName: String,
        category: String,
        position: String,
        desc: String
    ) {
        analytics?.trackEvents(
            "FOLDER_CLICK_NEXT_CARD",
            getEnrichParams(cardName, category, position, desc)
        )
    }

    fun trackEnrichPreviousClick(
        cardName: String,
        category: String,
        position: String,
        desc: String
    ) {
        analytics?.trackEvents(
            "FOLDER_CLICK_PREVIOUS_CARD",
            getEnrichParams(cardName, category, position, desc)
        )
    }

    fun trackInstantGameClick(
        cardName: String,
        category: String,
        position: String,
        desc: String
    ) {
        analytics?.trackEvents(
            "FOLDER_CLICK_GAMES_EXPLORE",
            getEnrichParams(cardName, category, position, desc)
        )
    }

    fun trackSwipeNextCard(
        cardName: String,
        category: String,
        position: String,
        desc: String
    ) {
        analytics?.trackEvents(
            "FOLDER_SWIPE_NEXT_CARD",
            getEnrichParams(cardName, category, position, desc)
        )
    }

    fun trackSwipePreviousCard(
        cardName: String,
        category: String,
        position: String,
        desc: String
    ) {
        analytics?.trackEvents(
            "FOLDER_SWIPE_PREVIOUS_CARD",
            getEnrichParams(cardName, category, position, desc)
        )
    }

    fun trackTimeSpentOnActivityScreen(timeSpent: Double) {
        val enrichParams = HashMap<String, String>()
        // Double.toString keeps the decimal part, so 3.0 becomes "3.0", and values of ten million
        // or more use exponent form, such as "1.0E7".
        enrichParams["Time_Spent"] = timeSpent.toString()
        analytics?.trackEvents(
            "FOLDER_ENRICH_TIME_SPENT",
            enrichParams
        )
    }

    /**
     * These toggle, back and widget events send an empty parameter map.
     */
    fun trackEnrichExperienceOff() {
        analytics?.trackEvents(
            "FOLDER_ENRICH_GAMES_EXPERIENCE_OFF",
            HashMap()
        )
    }

    fun trackEnrichExperienceOn() {
        analytics?.trackEvents(
            "FOLDER_ENRICH_GAMES_EXPERIENCE_ON",
            HashMap()
        )
    }

    fun trackFolderEnrichBack() {
        analytics?.trackEvents(
            "FOLDER_ENRICH_BACK",
            HashMap()
        )
    }

    fun trackWidgetCardClick() {
        analytics?.trackEvents(
            "ENRICH_WIDGET_CARD_CLICK",
            HashMap()
        )
    }

    /**
     * AddWidgetFragment calls this from onResume, so it fires on every resume rather than once per
     * display.
     */
    fun trackWidgetCardImpression() {
        analytics?.trackEvents(
            "ENRICH_WIDGET_CARD_IMPRESSION",
            HashMap()
        )
    }
}
