/*
 * Holds a story's id and title, linked to a game by gameId.
 */
package com.velvetro.game.data.stories.local

data class RoomGameStory(
    val id: String,
    val title: String,
    val gameId: String
)
