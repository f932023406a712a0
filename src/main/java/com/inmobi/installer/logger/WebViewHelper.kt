package com.inmobi.installer.logger

import android.view.View

object WebViewHelper {
    /** Swallows long clicks, so the game view shows no text selection or context menu. */
    val LONG_CLICK_LISTENER = View.OnLongClickListener { true }
}
