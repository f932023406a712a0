/*
 * Carries a story title with one SwishGame and no storage id.
 */
package com.velvetro.game.data.stories.model

import com.velvetro.game.data.games.model.SwishGame

data class GameStory(
    val title: String,
    val game: SwishGame
)
