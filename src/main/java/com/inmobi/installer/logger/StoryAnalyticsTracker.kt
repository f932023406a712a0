/*
 * Sends analytics events for the stories screen through the helper taken from AdConfig2, which is
 * read again on every call; while it is null, each call does nothing. Only the story-view event
 * carries game parameters, built for the stories screen; the tap, swipe and auto-advance events
 * are sent as bare names.
 */
package com.inmobi.installer.logger

import com.velvetro.game.data.games.model.SwishGame

class StoryAnalyticsTracker {

    private val analyticsHelper: AnalyticsHelper? get() = AdConfig2.analyticsHelper

    fun onStoryVisible(
        game: SwishGame
    ) {
        val gameParams = GameParamsBuilder.getGameParams(
            game,
            false,
            AnalyticsConstants.Screens.STORIES
        )
        analyticsHelper?.trackEvent(
            "VIEW_STORY",
            gameParams
        )
    }

    fun onTapNext() {
        analyticsHelper?.trackEvent("STORIES_TAP_NEXT")
    }

    fun onTapPrev() {
        analyticsHelper?.trackEvent("STORIES_TAP_PREV")
    }

    fun onSwipeNext() {
        analyticsHelper?.trackEvent("STORIES_SWIPE_NEXT")
    }

    fun onSwipePrev() {
        analyticsHelper?.trackEvent("STORIES_SWIPE_PREV")
    }

    fun onComplete() {
        analyticsHelper?.trackEvent("STORIES_AUTO_NEXT")
    }
}
