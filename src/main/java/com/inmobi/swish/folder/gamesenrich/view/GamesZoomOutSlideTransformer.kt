package com.inmobi.swish.folder.gamesenrich.view

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class GamesZoomOutSlideTransformer : ViewPager2.PageTransformer {
    override fun transformPage(
        view: View,
        position: Float,
    ) {
        val pageWidth = view.width
        val pageHeight = view.height
        if (position < -1f) { // [-Infinity, -1)
            // This page is way off-screen to the left.
            view.alpha = 0f
        } else if (position <= 1f) { // [-1,1]
            // Modify the default slide transition to shrink the page as well
            val scaleFactor = Math.max(0.98f, 1 - Math.abs(position))
            // Scale stays within [0.98, 1], e.g. position 0.01 gives 0.99 and any |position| ≥
            // 0.02 gives 0.98. Alpha then maps 0.98..1 to 0.5..1, so 0.99 gives 0.75.
            val vertMargin = pageHeight * (1 - scaleFactor) / 2
            val horzMargin = pageWidth * (1 - scaleFactor) / 2
            if (position < 0) {
                // Example at scale 0.98 on a 1000×2000 page: horzMargin 10 and vertMargin 20, so a
                // left page shifts 0 and a right page 20.
                view.translationX = horzMargin - vertMargin / 2
            } else {
                view.translationX = horzMargin + vertMargin / 2
            }
            // Scale the page down (between 0.98 and 1)
            view.scaleX = scaleFactor
            view.scaleY = scaleFactor
            // Fade the page relative to its size.
            view.alpha =
                (
                    0.5f + (scaleFactor - 0.98f) / (1 - 0.98f) * (1 - 0.5f)
                )
        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            view.alpha = 0f
        }
    }
}
