/*
 * Holds card thumbnail strings that Gson reads from the keys in each annotation; the fields stay
 * private and nullable, and each accessor turns a missing value into an empty string.
 */
package com.velvetro.game.data.games.network

import com.google.gson.annotations.SerializedName as JsonFieldName

data class CardImage(
    @JsonFieldName("original")
    private val image: String?,

    @JsonFieldName("smallCircular_28x28")
    private val size28x28: String?,

    @JsonFieldName("smallCircular_46x46")
    private val size46x46: String?,

    @JsonFieldName("smallCircular_54x54")
    private val size54x54: String?,
) {
    fun image(): String = image ?: String()
    fun size28x28(): String = size28x28 ?: String()
    fun size46x46(): String = size46x46 ?: String()
    fun size54x54(): String = size54x54 ?: String()
}
