package com.inmobi.notificationRepo.data

/** A notification that an app posted, kept by the notification repository. */
data class NotificationEntity(val packageName: String)
