package com.inmobi.uiFolderHomeModule.contracts

import com.inmobi.utilmodule.commonEntities.ClientID
import com.inmobi.utilmodule.commonEntities.ConsentSdkData
import com.inmobi.utilmodule.commonEntities.Environment
import com.inmobi.utilmodule.commonEntities.FolderAnalyticsCallbacks
import com.inmobi.utilmodule.commonEntities.PackagesSdkUrl
import com.inmobi.utilmodule.commonEntities.RecommendedSdkUrl
import com.inmobi.utilmodule.commonEntities.StoreInfo

/** What the host app gives the folder module once, at start. */
interface FolderBuildParams {
    var storeInfo: StoreInfo?
    val environment: Environment
    val disableHeartBeatEvents: Boolean
    val moengageNotifiResourceProvider: MoengageNotifiResourceProvider
    val consentSdkData: ConsentSdkData?
    val analyticsCallbacks: FolderAnalyticsCallbacks?
    val moengageKey: String
    val applicationID: String
    val recommendedSdkUrl: RecommendedSdkUrl?
    var packagesSdkUrl: PackagesSdkUrl
    val clientId: ClientID

    /** Other clients and workspaces whose events this folder also stands for; none by default. */
    val constituentClientIdsAndWorkspaceIds: Map<String, String>?
        get() = null
    val isAdmin: Boolean
        get() = false
}
