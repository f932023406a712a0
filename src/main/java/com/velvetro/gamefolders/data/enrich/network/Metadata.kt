/*
 * Holds nullable metadata for a remote item: a possibly null list of possibly null card entries, a
 * container id and type, two display flags and a resource URL.
 */
package com.velvetro.gamefolders.data.enrich.network

import androidx.annotation.Keep

@Keep
data class Metadata(
    val cardData: List<CardData?>?,
    val containerId: String?,
    val containerType: String?,
    val hideHomePageTitle: Boolean?,
    val navigationAllowed: Boolean?,
    val resourceUrl: String?
) {
    /**
     * Prints every field in declared order, with null values shown as null.
     */
    override fun toString(): String {
        return buildString {
            append("Metadata(")
            append("cardData=$cardData, ")
            append("containerId=$containerId, ")
            append("containerType=$containerType, ")
            append("hideHomePageTitle=$hideHomePageTitle, ")
            append("navigationAllowed=$navigationAllowed, ")
            append("resourceUrl=$resourceUrl")
            append(")")
        }
    }
}
