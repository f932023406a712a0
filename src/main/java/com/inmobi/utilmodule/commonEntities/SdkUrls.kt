package com.inmobi.utilmodule.commonEntities

/** Base URLs of the recommendation service, for stage and production. */
data class RecommendedSdkUrl(val stageUrl: String, val prodUrl: String)

/** Base URLs of the packages service and its page size. */
data class PackagesSdkUrl(
    val stageUrl: String,
    val prodUrl: String,
    val stageStubsUrl: String,
    val prodStubsUrl: String,
    val pageSize: Int
)
