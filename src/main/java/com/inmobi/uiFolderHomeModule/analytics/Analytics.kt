package com.inmobi.uiFolderHomeModule.analytics

import android.content.Context
import com.inmobi.uiFolderHomeModule.FoldersSDK
import com.inmobi.utilmodule.commonEntities.ClientID

/**
 * The folder module's events, handed on to the host's analytics sink (FolderBuildParams.analyticsCallbacks)
 * with the client they come from.
 */
class Analytics(
    private val clientId: ClientID,
    private val constituentClientIdsAndWorkspaceIds: Map<String, String>?,
    private val isAdmin: Boolean
) {
    private val callbacks get() = FoldersSDK.getFolderBuildParams()?.analyticsCallbacks

    fun trackEvents(event: String, params: HashMap<String, String>) {
        params["CLIENT_ID"] = clientId.name
        callbacks?.trackEvents(event, params)
    }

    /** A stored event replayed later: it keeps the time it happened at. */
    fun trackEvents(event: String, timeStamp: Long, params: HashMap<String, String>) {
        params["EVENT_TIMESTAMP"] = timeStamp.toString()
        trackEvents(event, params)
    }

    fun setUserAttribute(params: HashMap<String, String>) {
        callbacks?.setUserAttribute(params)
    }

    fun disableAdIDTracking(context: Context) { callbacks?.disableAdIDTracking(context) }
    fun disableAndroidIDTracking(context: Context) { callbacks?.disableAndroidIDTracking(context) }
    fun enableAdIDTracking(context: Context) { callbacks?.enableAdIDTracking(context) }
    fun enableAndroidIDTracking(context: Context) { callbacks?.enableAndroidIDTracking(context) }
}
