package com.velvetro.moepluginsdk.model

/** Resources of push notifications: drawable ids of the icons and the accent colour id. */
data class MoEngageNotification(val smallIcon: Int, val largeIcon: Int, val accentColor: Int)
