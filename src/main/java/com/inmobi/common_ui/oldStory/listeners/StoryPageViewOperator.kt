package com.inmobi.common_ui.oldStory.listeners

/**
 * Moves the story pager one story back or on.
 */
interface StoryPageViewOperator {
    fun backPageView()
    fun nextPageView()
}
