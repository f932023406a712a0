/*
 * A ViewPager that, when its parent does not fix its height (UNSPECIFIED or AT_MOST), sizes itself
 * to the tallest child measured at its natural height. Otherwise it measures normally. A
 * page-selected listener, added at construction, calls requestLayout so this height is worked out
 * again after each page change.
 */
package com.inmobi.common_ui.category

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

class SelfWrapViewPager @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null
) : ViewPager(context, attr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        var height = heightMeasureSpec
        val mode = MeasureSpec.getMode(heightMeasureSpec)

        // Wrap the pager's height to its tallest child when the height is not fixed
        if (mode == MeasureSpec.UNSPECIFIED || mode == MeasureSpec.AT_MOST) {
            // This first pass lets the pager measure its current children before their heights are
            // read below.
            super.onMeasure(widthMeasureSpec, height)
            var maxHeight = 0

            for (c in 0 until childCount) {
                val child = getChildAt(c)
                // Each child gets the pager's width spec and an unbounded height, so it reports
                // its natural height; for children of 120 and 300 px the pager becomes exactly
                // 300.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                val measuredHeight = child.measuredHeight

                if (measuredHeight > maxHeight) {
                    maxHeight = measuredHeight
                }
            }

            // With no children maxHeight stays 0, so the pager is measured at zero height.
            height = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY)
        }

        super.onMeasure(widthMeasureSpec, height)
    }

    init {
        setupPageListener()
    }

    private fun setupPageListener() {
        this.addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                requestLayout()
            }
        })
    }
}
