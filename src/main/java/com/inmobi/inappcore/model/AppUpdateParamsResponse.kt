/*
 * Holds the minimum and latest update version numbers that Gson reads from their snake_case JSON
 * fields.
 */
package com.inmobi.inappcore.model

import com.google.gson.annotations.SerializedName as JsonFieldName

data class AppUpdateParamsResponse(
    @JsonFieldName("min_update_version") val minUpdateVersion: Int,
    @JsonFieldName("latest_update_version") val latestUpdateVersion: Int
)
