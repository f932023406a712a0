/*
 * Keeps one install-callback handler per process, holding the application context, the
 * notification builder and an optional analytics provider; getInstance creates it on the first
 * call and returns that same object afterwards.
 */
package com.inmobi.notificationbuildersdk

import android.content.Context
import com.inmobi.analyticsprovider.AnalyticsProvider
import com.inmobi.installercontract.interfaces.InstallCallback

/** Follows installs to notify the user of them. One per process. */
class NotificationBuilderEventHandler private constructor(
    val context: Context,
    val notificationBuilder: NotificationBuilderUtility,
    val analyticsProvider: AnalyticsProvider?
) : InstallCallback {

    companion object {
        @Volatile
        private var instance: NotificationBuilderEventHandler? = null

        fun getInstance(
            context: Context,
            notificationBuilder: NotificationBuilderUtility,
            analyticsProvider: AnalyticsProvider?
        ): NotificationBuilderEventHandler = instance ?: synchronized(this) {
            // Once the instance exists, later arguments are ignored; the second null check inside
            // the lock stops two racing threads from each building one.
            instance ?: NotificationBuilderEventHandler(context.applicationContext, notificationBuilder, analyticsProvider)
                .also { instance = it }
        }
    }
}
