/*
 * Hands the folder module this app's push-notification resources: small and large icon drawables
 * and an accent colour.
 */
package com.inmobi.swish.folder.gamesanalytics

import com.inmobi.swish.folder.games.R
import com.inmobi.uiFolderHomeModule.contracts.MoengageNotifiResourceProvider

class MoengageResourceProviderImpl : MoengageNotifiResourceProvider {
    override val smallImageIcon: Int
        get() = R.drawable.ic_small_notification
    override val largeImageIcon: Int
        get() = R.drawable.ic_notification_large
    /**
     * This is a colour resource id, not a resolved colour value.
     */
    override val notificationColor: Int
        get() = R.color.notification_accent
}
