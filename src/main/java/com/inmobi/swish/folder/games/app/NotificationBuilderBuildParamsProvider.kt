/*
 * Gives the notification builder SDK, through NotificationBuilderInterface, the packages and
 * recommendation server URLs plus a small icon that defaults to ic_small_notification; both URLs
 * are var so they can be replaced later.
 */
package com.inmobi.swish.folder.games.app

import com.inmobi.notificationbuildersdk.NotificationBuilderInterface
import com.inmobi.swish.folder.games.R
import com.inmobi.utilmodule.commonEntities.PackagesSdkUrl
import com.inmobi.utilmodule.commonEntities.RecommendedSdkUrl

class NotificationBuilderBuildParamsProvider(mPackagesSdkUrl: PackagesSdkUrl, mRecommendedSdkUrl: RecommendedSdkUrl,
                                             override val smallImageIcon: Int = R.drawable.ic_small_notification
                    ) : NotificationBuilderInterface {

    override var packagesSdkUrl: PackagesSdkUrl = mPackagesSdkUrl
    override var recommendedSdkUrl: RecommendedSdkUrl = mRecommendedSdkUrl
}
