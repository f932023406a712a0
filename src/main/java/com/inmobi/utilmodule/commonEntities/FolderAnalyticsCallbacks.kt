package com.inmobi.utilmodule.commonEntities

import android.content.Context

/**
 * The app's analytics sink, handed to every folder module. The id-tracking switches do nothing
 * unless the sink overrides them.
 */
interface FolderAnalyticsCallbacks {
    fun trackEvents(event: String, params: HashMap<String, String>)
    fun setUserAttribute(hashMap: HashMap<String, String>)
    fun disableAdIDTracking(context: Context) {}
    fun disableAndroidIDTracking(context: Context) {}
    fun enableAdIDTracking(context: Context) {}
    fun enableAndroidIDTracking(context: Context) {}
}
