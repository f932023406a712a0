package com.inmobi.installer.logger

import android.view.View

/**
 * Keeps a view immersive: when the system bars come back, the immersive sticky flags (5894) are
 * applied again.
 */
class SystemUiVisibilityListener(private val view: View) : View.OnSystemUiVisibilityChangeListener {
    override fun onSystemUiVisibilityChange(visibility: Int) {
        if (visibility != IMMERSIVE_FLAGS) {
            view.systemUiVisibility = IMMERSIVE_FLAGS
        }
    }

    private companion object {
        const val IMMERSIVE_FLAGS = 5894
    }
}
