/*
 * Gson maps an icon's original string and three sized variants into these fields, using b75, the
 * imported SerializedName. Each accessor returns an empty string where the field is null.
 */
package com.velvetro.game.data.games.network

import com.google.gson.annotations.SerializedName as b75

data class IconImage(
    @b75("original")
    private val image: String?,
    @b75("smallSquareRounded_34x34")
    private val size34x34: String?,
    @b75("smallSquare_66x66")
    private val size66x66: String?,
    @b75("mediumSquareRounded_128x112")
    private val size128x112: String?,
) {
    fun image() = image ?: ""

    fun size34x34() = size34x34 ?: ""

    fun size66x66() = size66x66 ?: ""

    fun size128x112() = size128x112 ?: ""
}
