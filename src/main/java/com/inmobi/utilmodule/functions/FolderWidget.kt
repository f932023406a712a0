package com.inmobi.utilmodule.functions

import android.app.Activity
import android.appwidget.AppWidgetManager

/** True when a home-screen widget of this app (the folder widget) is placed. */
fun Activity.checkIfFolderWidgetExist(): Boolean {
    val manager = AppWidgetManager.getInstance(this) ?: return false
    return manager.installedProviders.filter { it.provider.packageName == packageName }
        .any { manager.getAppWidgetIds(it.provider).isNotEmpty() }
}
