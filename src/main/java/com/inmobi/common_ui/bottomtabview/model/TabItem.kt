/*
 * Describes one bottom tab: title, optional icon and two flags.
 */
package com.inmobi.common_ui.bottomtabview.model

import android.graphics.drawable.Drawable

data class TabItem (val title: String = "",
                    val imageDrawable: Drawable? = null,
                    val isHome: Boolean = false,
                    val isGamesMysteryButton: Boolean = false)
{
    /**
     * Set once at construction and left out of equals and hashCode.
     */
    val hasIcon: Boolean = imageDrawable != null
}
