package com.inmobi.recommendationRepo.model.data.db

/** Where recommendations are read from first. */
class CachePolicy {
    enum class Type {
        /** Asks the server; the cached list stays when the request fails. */
        CLOUD_FIRST
    }
}
