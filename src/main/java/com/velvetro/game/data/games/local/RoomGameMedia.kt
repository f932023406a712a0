/*
 * Pairs a media string with its type; Room keeps it as JSON.
 */
package com.velvetro.game.data.games.local

data class RoomGameMedia(
    val media: String,
    val type: String,
)
