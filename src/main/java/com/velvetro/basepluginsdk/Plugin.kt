package com.velvetro.basepluginsdk

import android.content.Context
import com.velvetro.basepluginsdk.util.Event
import com.velvetro.basepluginsdk.util.Priority

/** An analytics destination the AnalyticsSDK sends every event and user attribute to. */
interface Plugin {
    fun init(context: Context, packageName: String, appVersion: Int)
    fun trackEvent(event: Event, priority: Priority)
    fun trackUserAttribute(attributes: HashMap<String, String>, priority: Priority)

    /** Starts a batch; [appSpecificInfo] goes with every event of it. */
    fun startBatch(appSpecificInfo: HashMap<String, String>?) {}
    fun setAdIdTracking(context: Context, enabled: Boolean) {}
    fun setAndroidIdTracking(context: Context, enabled: Boolean) {}
}
