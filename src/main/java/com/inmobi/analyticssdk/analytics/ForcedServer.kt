package com.inmobi.analyticssdk.analytics

/**
 * A server that, once forced, receives everything whatever the caller names.
 */
enum class ForcedServer {
    THIRD_PARTY_ANALYTICS
}
