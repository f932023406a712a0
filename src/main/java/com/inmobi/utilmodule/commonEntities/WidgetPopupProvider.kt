package com.inmobi.utilmodule.commonEntities

import android.content.Context

/** Shows the folder's add-widget pop-up for a tile and hears whether the user placed the widget. */
interface WidgetPopupProvider {
    fun onWidgetFired(context: Context, status: Boolean)
}
