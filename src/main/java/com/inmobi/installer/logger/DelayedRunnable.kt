package com.inmobi.installer.logger

import android.app.Activity
import android.view.View

/**
 * Work posted to the UI thread, picked by kind. Kind 25: after the game web view was stretched on
 * a turn to landscape, the game screen is laid out again.
 */
class DelayedRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            25 -> (target as Activity).findViewById<View>(android.R.id.content)?.requestLayout()
        }
    }
}
