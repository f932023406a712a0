package com.inmobi.notificationbuildersdk

import android.content.Context

/** Builds the folder's notifications with the host's icon and service URLs. */
class NotificationBuilderUtility private constructor(
    val context: Context,
    val params: NotificationBuilderInterface
) {
    companion object {
        fun getNotificationBuilder(context: Context, params: NotificationBuilderInterface): NotificationBuilderUtility =
            NotificationBuilderUtility(context.applicationContext, params)
    }
}
