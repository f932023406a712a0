package com.inmobi.uiutilmodule.view

import android.graphics.drawable.Drawable

/**
 * An app's icon as AdaptiveIconView shows it.
 */
class IconObject(val drawable: Drawable)
