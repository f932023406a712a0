/*
 * Maps the JSON category response from the games GraphQL service onto Gson-filled classes, nesting
 * data, then swishGamesCategoriesCollection, then items, then each item's icons. Every field is
 * nullable and private, and each accessor swaps an absent value for an empty string, zero, empty
 * list or a placeholder object, so callers can chain calls without null checks. @Keep keeps these
 * classes and fields from being stripped or renamed by shrinking, which would break the name-based
 * field mapping.
 */
package com.velvetro.game.data.category.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName
import com.velvetro.game.data.common.model.Sys

@Keep
class RemoteCategory constructor(
    @field:JsonFieldName("data") private val data: Data?
) {
    /**
     * With no "data" key, this yields Data(null), whose collection() gives an empty Collection, so
     * items() ends as an empty list.
     */
    fun data(): Data = data ?: Data(null)

    @Keep
    data class Data constructor(
        @field:JsonFieldName("swishGamesCategoriesCollection") private val collection: Collection?
    ) {
        fun collection(): Collection = collection ?: Collection(null, null)
    }

    @Keep
    data class Collection constructor(
        @field:JsonFieldName("total") private val total: Int?,
        @field:JsonFieldName("items") private val items: List<Item>?
    ) {
        fun items(): List<Item> = items ?: emptyList()

        /**
         * Total comes from the response's "total" field and can differ from items().size; it is 0
         * when absent.
         */
        fun total(): Int = total ?: 0
    }

    @Keep
    data class Item constructor(
        @field:JsonFieldName("sys") private val sys: Sys?,
        @field:JsonFieldName("categoryName") private val categoryName: String?,
        @field:JsonFieldName("description") private val description: String?,
        @field:JsonFieldName("icon") private val icon: Icon?,
        @field:JsonFieldName("sortOrder") private val sortOrder:Int?,
        @field:JsonFieldName("predominantColor") private val predominantColor: String?,
        @field:JsonFieldName("portraitIcon") private val portraitIcon: Icon?
    ) {
        fun sys(): Sys = sys ?: Sys(null)

        fun categoryName(): String = categoryName ?: ""

        fun description(): String = description ?: ""

        /**
         * Example: an item without "icon" returns Icon(null), so item.icon().url() gives "" rather
         * than throwing.
         */
        fun icon(): Icon = icon ?: Icon(null)

        /**
         * A missing sortOrder becomes 0, indistinguishable from an explicit 0.
         */
        fun sortOrder(): Int = sortOrder ?: 0

        fun predominantColor(): String = predominantColor ?: ""

        fun portraitIcon(): Icon = portraitIcon ?: Icon(null)

    }

    @Keep
    data class Icon constructor(
        @field:JsonFieldName("url") private val url: String?
    ) {
        fun url(): String = url ?: ""
    }
}
