/*
 * Reports a drag that settles back on its starting page. A drag start clears pageChanged,
 * onPageSelected sets it, and reaching idle after a drag calls onPageScrollCanceled only when no
 * page was selected.
 */
package com.inmobi.common_ui.oldStory.listeners

import androidx.viewpager.widget.ViewPager

/**
 * Adds onPageScrollCanceled: a drag that settles on the page it started from.
 */
open class StoryPageChangeListener : ViewPager.SimpleOnPageChangeListener() {
    private var dragging = false
    private var pageChanged = false

    override fun onPageSelected(position: Int) {
        pageChanged = true
    }

    override fun onPageScrollStateChanged(state: Int) {
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            dragging = true
            pageChanged = false
        } else if (state == ViewPager.SCROLL_STATE_IDLE) {
            // A page change that did not start with a drag is never reported, because dragging is
            // still false at idle.
            if (dragging && !pageChanged) onPageScrollCanceled()
            dragging = false
        }
    }

    open fun onPageScrollCanceled() {}
}
