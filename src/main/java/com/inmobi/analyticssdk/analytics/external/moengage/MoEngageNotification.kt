package com.inmobi.analyticssdk.analytics.external.moengage

/**
 * Icons and colour of the notifications the MoEngage side shows.
 */
data class MoEngageNotification(val smallIcon: Int, val largeIcon: Int, val accentColor: Int)
