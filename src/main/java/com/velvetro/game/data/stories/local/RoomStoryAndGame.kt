/*
 * Bundles one RoomGameStory with a single RoomSwishGame in one value.
 */
package com.velvetro.game.data.stories.local

import com.velvetro.game.data.games.local.RoomSwishGame

data class RoomStoryAndGame(
    val story: RoomGameStory,
    val game: RoomSwishGame
)
