package com.inmobi.installer.logger

import com.google.gson.annotations.SerializedName

/**
 * Settings for reordering and randomising stubs, read by their JSON keys.
 */
data class RandomStubJson(
    @SerializedName("FOLDER_LAUNCH_INTERVAL_FOR_STUB_REORDER")
    val reorderInterval: Long = 100L,
    @SerializedName("FOLDER_RANDOMIZE_STUBS_IN_CATEGORY")
    val randomizeStubs: Boolean = false
)
