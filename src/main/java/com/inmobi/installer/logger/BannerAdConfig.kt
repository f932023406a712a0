package com.inmobi.installer.logger

import java.io.Serializable

/**
 * SerializedKey gives each field its short key. disableHardwareAcceleration defaults to false, and
 * every other field to null.
 */
data class BannerAdConfig(
    @SerializedKey("au")
    var adUnit: String? = null,

    @SerializedKey("ah")
    var adHeight: Int? = null,

    @SerializedKey("aw")
    var adWidth: Int? = null,

    @SerializedKey("xc")
    var xCoordinate: String? = null,

    @SerializedKey("yc")
    val yCoordinate: String? = null,

    @SerializedKey("dha")
    val disableHardwareAcceleration: Boolean? = false

): Serializable {
}
