package com.inmobi.installer.logger

import android.animation.ValueAnimator
import com.sellara.gamecenter.view.storyfullscreen.GamesStoriesDisplayActivity

/**
 * Moves the stories pager along a fake drag: each frame drags by the change since the last frame (kept in the
 * activity's dragState), to the left when going forward. Kind 0 is the stories screen's drag, the only one.
 */
class FakeDragUpdateListener(
    private val activity: GamesStoriesDisplayActivity,
    private val forward: Boolean,
    private val kind: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val pager = activity.viewPager
        val value = animation.animatedValue as Int
        // no step, no drag: a drag by 0 reports the page's own offset, which the page listener would read as "next"
        if (!pager.isFakeDragging || value == activity.dragState) return
        pager.fakeDragBy(((value - activity.dragState) * if (forward) -1 else 1).toFloat())
        activity.dragState = value
    }
}
