package com.inmobi.installer.logger

/** Where a game screen was opened from, as the analytics source names it. */
object GameCategories {
    const val GAME_PLAY = "game_play"

    object Source {
        const val STORIES = "stories"
    }
}
