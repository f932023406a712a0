/*
 * Holds one remote item with a nullable id, name, title and integer priority, plus a nested
 * Metadata record.
 */
package com.velvetro.gamefolders.data.enrich.network

import androidx.annotation.Keep

@Keep
data class RemoteEnrichV2Item(
    val id: String?,
    val metadata: Metadata?,
    val name: String?,
    val priority: Int?,
    val title: String?
) {
    /**
     * The metadata part of this text comes from Metadata.toString.
     */
    override fun toString(): String {
        return buildString {
            append("RemoteEnrichV2Item(")
            append("id=$id, ")
            append("metadata=$metadata, ")
            append("name=$name, ")
            append("priority=$priority, ")
            append("title=$title")
            append(")")
        }
    }
}
