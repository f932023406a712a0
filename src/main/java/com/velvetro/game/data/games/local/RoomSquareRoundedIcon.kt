/*
 * Holds three icon strings keyed by size, one of which isn't square.
 */
package com.velvetro.game.data.games.local

data class RoomSquareRoundedIcon(
    val size34x34: String,
    val size66x66: String,
    val size128x112: String,
)
