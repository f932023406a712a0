/*
 * A ViewPager that declines to intercept touches while a fake drag is running. It treats an
 * IllegalArgumentException from the default interception as no interception.
 */
package com.sellara.gamecenter.view.storyfullscreen.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class GamesStoryFixedViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ViewPager(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return try {
            if (this.isFakeDragging) {
                return false
            }
            super.onInterceptTouchEvent(ev)
        } catch (ignored: IllegalArgumentException) {
            false
        }
    }
}
