/*
 * Reads a serialized id field and exposes it through id(), which gives an empty string when the id
 * is absent.
 */
package com.velvetro.game.data.common.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b75

@Keep
data class Sys(
  @b75("id") private val id: String?
) {
  fun id(): String {
    return this.id ?: ""
  }
}
