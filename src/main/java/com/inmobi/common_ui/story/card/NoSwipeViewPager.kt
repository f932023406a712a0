/*
 * A ViewPager that ignores touch input unless isSwipeEnabled is set; the interception and touch
 * hooks both return false while it is off.
 */
package com.inmobi.common_ui.story.card

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NoSwipeViewPager : ViewPager {

    /**
     * Starts false, so paging is blocked until a caller enables it.
     */
    var isSwipeEnabled = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context) : this(context, null)

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (isSwipeEnabled){
            super.onInterceptTouchEvent(ev)
        } else {
            false
        }
    }

    /**
     * Returning false leaves the touch unconsumed, so the parent view can handle it.
     */
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (isSwipeEnabled){
            super.onTouchEvent(ev)
        } else {
            false
        }
    }
}
