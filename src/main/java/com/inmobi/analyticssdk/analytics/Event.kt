package com.inmobi.analyticssdk.analytics

/**
 * An analytics event: its name and parameters.
 */
data class Event @JvmOverloads constructor(val name: String, val params: HashMap<String, String> = HashMap())
