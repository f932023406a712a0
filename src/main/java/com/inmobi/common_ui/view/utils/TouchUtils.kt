package com.inmobi.common_ui.view.utils

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Keeps a horizontal drag on this list from the parents (a pager or a vertical list), so the strip
 * scrolls; a vertical drag is left to them.
 */
fun RecyclerView.setTouchListener() {
    addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
        private var downX = 0f
        private var downY = 0f

        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            when (e.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = e.x
                    downY = e.y
                }
                MotionEvent.ACTION_MOVE ->
                    rv.parent?.requestDisallowInterceptTouchEvent(abs(e.x - downX) > abs(e.y - downY))
            }
            return false
        }
    })
}
