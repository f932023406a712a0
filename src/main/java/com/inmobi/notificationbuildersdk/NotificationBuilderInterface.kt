package com.inmobi.notificationbuildersdk

import com.inmobi.utilmodule.commonEntities.PackagesSdkUrl
import com.inmobi.utilmodule.commonEntities.RecommendedSdkUrl

/** What the notification builder needs from the host. */
interface NotificationBuilderInterface {
    val smallImageIcon: Int
    var packagesSdkUrl: PackagesSdkUrl
    var recommendedSdkUrl: RecommendedSdkUrl
}
