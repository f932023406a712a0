package com.inmobi.installer.logger

/** The analytics sink of the games modules. */
interface AnalyticsHelper {
    fun trackEvent(event: String, params: HashMap<String, String>? = null)
    fun trackUserAttribute(params: HashMap<String, String>?)
}
