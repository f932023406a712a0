/*
 * Supplies the fixed build configuration that the folder home module reads through
 * FolderBuildParams: production environment, MoEngage and consent settings, recommendation server
 * URLs and client id. Properties initialize top to bottom, so the analytics object can use the
 * resource provider built just before it. Each tracked event goes to the FolderAnalytics base and,
 * in non-debuggable builds, may also go to AppsFlyer on an IO coroutine.
 */
package com.inmobi.swish.folder.games.app

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.inmobi.swish.folder.games.analytics.FolderAnalytics
import com.inmobi.swish.folder.games.appsflyer.AppsFlyerSDKHelper
import com.inmobi.swish.folder.games.utils.Constants
import com.inmobi.swish.folder.gamesanalytics.MoengageResourceProviderImpl
import com.inmobi.uiFolderHomeModule.contracts.FolderBuildParams
import com.inmobi.utilmodule.commonEntities.ClientID
import com.inmobi.utilmodule.commonEntities.ConsentSdkData
import com.inmobi.utilmodule.commonEntities.Environment
import com.inmobi.utilmodule.commonEntities.FolderAnalyticsCallbacks
import com.inmobi.utilmodule.commonEntities.PackagesSdkUrl
import com.inmobi.utilmodule.commonEntities.RecommendedSdkUrl
import com.inmobi.utilmodule.commonEntities.StoreInfo
import com.inmobi.utilmodule.functions.isDebuggable
import com.velvetro.game.data.Constants as Servers
import com.velvetro.moepluginsdk.model.InAppNotificationConfig
import com.velvetro.moepluginsdk.model.MoEngageNotification
import java.util.concurrent.TimeUnit

class FolderBuildParamsProvider(
    val application: Application,
    gameStoreInfo: StoreInfo
) : FolderBuildParams {

    /**
     * Starts as the store info passed in, and is a nullable var so it can be replaced or cleared
     * later.
     */
    override var storeInfo: StoreInfo? = gameStoreInfo
    override val environment: Environment = Environment.PROD
    override val disableHeartBeatEvents: Boolean = false
    override val moengageNotifiResourceProvider: MoengageResourceProviderImpl =
        MoengageResourceProviderImpl()
    /**
     * This is a getter, so a new ConsentSdkData is built on every read. Reads happen after
     * construction, which is why it can use applicationID even though that is declared further
     * down. The pass time is 6 × 3,600,000 = 21,600,000 ms.
     */
    override val consentSdkData: ConsentSdkData
        get() = ConsentSdkData(
            applicationDataTag = "YOUR_CONSENT_APP_DATA_TAG",
            authCode = "YOUR_CONSENT_AUTH_CODE",
            applicationID,
            partnerId = 268,
            appVersionCode = 1,
            consentPassedTime = TimeUnit.HOURS.toMillis(6)
        )

    /**
     * This must stay below moengageNotifiResourceProvider, because its icons and color are read
     * while this object is built; placed any earlier, the provider would not be set yet.
     */
    override val analyticsCallbacks: FolderAnalyticsCallbacks = object : FolderAnalytics(
                application = application,
        moEngageNotification = MoEngageNotification(
                    smallIcon = moengageNotifiResourceProvider.smallImageIcon,
                    largeIcon = moengageNotifiResourceProvider.largeImageIcon,
                    accentColor = moengageNotifiResourceProvider.notificationColor
                ),
        moKey = "YOUR_MOENGAGE_APP_ID",
                versionCode = 5,
                mBatchSize = 10,
                appSpecificInfo = Constants.APP_SPECIFIC_INFO,
                appNotificationConfig = InAppNotificationConfig(
                    true, null
                )
            ){
                override fun trackEvents(event: String, params: HashMap<String, String>) {
                    // The base class and AppsFlyer each get their own copy, so changes the base
                    // makes to its map never reach the AppsFlyer call, and the caller's map is not
                    // passed on.
                    val trackedParams = HashMap(params)
                    val paramAppsflyer = HashMap(params)
                    super.trackEvents(event, trackedParams)
                    // environment is fixed to PROD here, so this branch depends on whether the app
                    // is debuggable, and debuggable builds skip AppsFlyer.
                    if (environment == Environment.STAGE || application.isDebuggable) {
                        "Track Event : $params"
                    } else {
                        // AppsFlyer tracking runs off the main thread for release builds only
                        CoroutineScope(Dispatchers.IO).launch {
                            // Only events listed in appsFlyerEvents are forwarded; every other
                            // event ends with the base call.
                            if (AppsFlyerSDKHelper.appsFlyerEvents.contains(event)) {
                                AppsFlyerSDKHelper.trackAppsFlyerEvent(
                                    application.applicationContext,
                                    event,
                                    paramAppsflyer,
                proMode = application.applicationContext.isDebuggable
                                )
                            }
                        }
                    }
                }
            }

    override val moengageKey: String = "YOUR_MOENGAGE_APP_ID"
    override val applicationID: String = "com.velvetro.gamesfolder"
    override val recommendedSdkUrl: RecommendedSdkUrl = RecommendedSdkUrl(
        stageUrl = Servers.recommendationsBaseURL(isStaging = true),
        prodUrl = Servers.recommendationsBaseURL(isStaging = false),
    )

    /**
     * Declared var so another component can assign it after construction.
     */
    override var packagesSdkUrl: PackagesSdkUrl =
        PackagesSdkUrl("", "", "", "", 15)
    override val clientId: ClientID = ClientID.FOLDER_APPS
}
