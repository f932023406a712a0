package com.inmobi.installer.logger

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup

/** This many dp in pixels of the screen. */
fun Float.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

/** Sets all four margins of the view to px pixels. */
fun View.setMargins(px: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(px, px, px, px)
    layoutParams = params
}
