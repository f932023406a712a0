/*
 * Holds three thumbnail strings, one for each named square size.
 */
package com.velvetro.game.data.games.local

data class RoomSquareCircularCardThumbnail(
    val size28x28: String,
    val size46x46: String,
    val size54x54: String,
)
