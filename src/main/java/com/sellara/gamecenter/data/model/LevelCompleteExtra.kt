/*
 * Bundles a level result: an optional mode string plus score, level and high score, each
 * defaulting to zero.
 */
package com.sellara.gamecenter.data.model

data class LevelCompleteExtra(
    val mode: String? = null,
    val score: Int = 0,
    val level: Int = 0,
    val highscore: Int = 0
)
