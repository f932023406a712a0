package com.inmobi.analyticssdk.analytics

/**
 * Where an event or attribute goes.
 */
enum class AnalyticsServer {
    THIRD_PARTY_ANALYTICS
}
