package com.inmobi.uiwidgetmodule

import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent

/** The folder's home-screen widget. Told "ACTION_OPEN_APP" (by the add-widget card, once placed), it opens the app. */
class ShoppingAppWidgetProvider : AppWidgetProvider() {
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (intent.action == ACTION_OPEN_APP) {
            context.packageManager.getLaunchIntentForPackage(context.packageName)
                ?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                ?.let { context.startActivity(it) }
        }
    }

    companion object {
        const val ACTION_OPEN_APP = "ACTION_OPEN_APP"
    }
}
