package com.inmobi.uiFolderHomeModule.contracts

/** The host's resources for push notifications: two drawables and an accent colour. */
interface MoengageNotifiResourceProvider {
    val smallImageIcon: Int
    val largeImageIcon: Int
    val notificationColor: Int
}
