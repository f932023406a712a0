/*
 * Gson maps a game record whose fields are all nullable and private. Callers read them only
 * through accessors that return a non-null value: an empty string for text, zero for numbers, or a
 * nested object built from null or empty arguments. Because of this, a chained read never starts
 * from null at this level.
 */
package com.velvetro.game.data.games.network

import com.google.gson.annotations.SerializedName as b75
import com.velvetro.game.data.common.model.Sys

data class RemoteGame(
    @b75("sys")
    private val sys: Sys?,
    @b75("gameName")
    private val name: String?,
    @b75("description")
    private val description: String?,
    @b75("category")
    private val category: String?,
    @b75("score")
    private val score: Int?,
    @b75("rating")
    private val rating: Double?,
    @b75("images")
    private val images: GameImages?,
    @b75("gameMultiMedia")
    private val gameMedia: GameMultiMedia?,
    @b75("players")
    private val players: String?,
    @b75("gameVersionCollection")
    private val gameVersionCollection: GameVersionCollection?,
    @b75("gameVideo")
    private val gameVideo: GameVideo?,
    @b75("predominantColor")
    private val predominantColor: String?,
) {

    /**
     * When sys is null, each call builds a new Sys, so repeated calls return different instances.
     */
    fun sys() = sys ?: Sys(null)

    fun name() = name ?: ""

    fun category() = category ?: ""

    fun description() = description ?: ""

    fun score() = score ?: 0

    fun rating() = rating ?: 0.0

    fun images() = images ?: GameImages(null, null, null, null)

    fun gameMedia() = gameMedia ?: GameMultiMedia(null, null, null)

    fun players() = players ?: ""

    /**
     * A missing collection becomes one holding an empty list rather than null.
     */
    fun gameVersionCollection() =
        gameVersionCollection ?: GameVersionCollection(listOf())

    fun gameVideo() = gameVideo ?: GameVideo(null, null, null)

    fun predominantColor() = predominantColor ?: ""

}
