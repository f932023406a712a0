// Stand-in for the FlexibleDotsIndicator view of the uienrichexperience library, which no registry serves: a row of
// page dots under a ViewPager2, the current page's dot filled. Written from its one caller (setViewPager2).
package com.example.uienrichexperience.customView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2

class FlexibleDotsIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    private var pager: ViewPager2? = null
    private var current = 0
    private val radius = 4 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setViewPager2(viewPager: ViewPager2, position: Int) {
        pager = viewPager
        current = position
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                current = position
                invalidate()
            }
        })
        requestLayout()
    }

    private val count get() = pager?.adapter?.itemCount ?: 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize((count * 4 * radius).toInt(), widthMeasureSpec),
            resolveSize((2 * radius).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val start = (width - count * 4 * radius) / 2 + 2 * radius
        for (i in 0 until count) {
            paint.color = if (i == current) Color.parseColor("#6200EE") else Color.parseColor("#BDBDBD")
            canvas.drawCircle(start + i * 4 * radius, height / 2f, radius, paint)
        }
    }
}
