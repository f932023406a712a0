package com.inmobi.uiutilmodule.view

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

/**
 * Shows an app icon; with no icon it shows the system's default app icon.
 */
class AdaptiveIconView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    fun loadIcon(icon: IconObject?) {
        if (icon != null) setImageDrawable(icon.drawable) else setImageResource(android.R.drawable.sym_def_app_icon)
    }
}
