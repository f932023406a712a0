package com.inmobi.uiFolderHomeModule.deeplink

import android.app.Application

/** The links the folder screen answers (the folder activity's ACTION_VIEW filter in the manifest). */
class DeepLinks(app: Application) {
    /** Opens the folder with the add-widget pop-up. */
    val widgetPopupDeepLink: String = "folder://${app.packageName}/widget_popup"
}
