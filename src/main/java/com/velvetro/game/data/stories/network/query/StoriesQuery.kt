package com.velvetro.game.data.stories.network.query

import com.velvetro.game.data.games.network.query.GameWithIdQuery

/**
 * Default query fetches every story with its title and games.
 */
data class StoriesQuery(
    val query: String = "query { swishGamesStoriesCollection { items { sys { id } storyTitle gamesCollection { items { ${GameWithIdQuery.GAME_FIELDS} } } } } }",
)
