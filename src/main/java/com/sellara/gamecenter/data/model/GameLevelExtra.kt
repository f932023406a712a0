/*
 * Holds a single game level number, which defaults to zero when it is not given.
 */
package com.sellara.gamecenter.data.model

data class GameLevelExtra(
    val level: Int = 0
)
