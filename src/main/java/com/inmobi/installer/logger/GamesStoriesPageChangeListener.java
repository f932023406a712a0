/*
 * Page-change listener that turns a user drag on the story pager into one next or previous story
 * step, using pendingAdvance, pendingReturn, ended and position flags shared with
 * GamesStoriesDisplayActivity.
 */
package com.inmobi.installer.logger;

import androidx.viewpager.widget.ViewPager;

import com.sellara.gamecenter.view.storyfullscreen.GamesStoriesDisplayActivity;

public final class GamesStoriesPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final GamesStoriesDisplayActivity activity;

    @Override
    public void onPageScrollStateChanged(int state) {
        boolean dragStarted = true;
        // Only state 1, ViewPager's dragging state, arms the flags, and only while pendingAdvance
        // is clear; any other state change clears pendingAdvance so the next drag can arm again.
        if (activity.pendingAdvance || state != 1) {
            activity.pendingAdvance = false;
            return;
        }
        GamesStoriesDisplayActivity gamesStoriesDisplayActivity = activity;
        gamesStoriesDisplayActivity.pendingAdvance = true;
        gamesStoriesDisplayActivity.pendingReturn = dragStarted;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (!activity.ended && activity.pendingReturn) {
            // Runs once per armed drag: an offset below 0.5, such as 0.2, steps forward, while 0.5
            // or more steps back, then the flag is disarmed.
            if (0.5f > positionOffset) {
                activity.storyProgress.onSwipeNext();
            } else {
                activity.storyProgress.onSwipePrev();
            }
            activity.pendingReturn = false;
        }
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // A newly selected page starts in the not-ended state.
        activity.position = position;
        activity.ended = false;
    }

    public GamesStoriesPageChangeListener(GamesStoriesDisplayActivity gamesStoriesDisplayActivity) {
        this.activity = gamesStoriesDisplayActivity;
    }
}
