package com.inmobi.installer.logger

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * SerializedName gives each field its short key. disableHardwareAcceleration defaults to false, and
 * every other field to null.
 */
data class BannerAdConfig(
    @SerializedName("au")
    var adUnit: String? = null,

    @SerializedName("ah")
    var adHeight: Int? = null,

    @SerializedName("aw")
    var adWidth: Int? = null,

    @SerializedName("xc")
    var xCoordinate: String? = null,

    @SerializedName("yc")
    val yCoordinate: String? = null,

    @SerializedName("dha")
    val disableHardwareAcceleration: Boolean? = false

): Serializable {
}
