/*
 * Builds the GraphQL body for a curated list's games, sending listName as the $listName variable
 * rather than inside the query text.
 */
package com.velvetro.game.data.lists.network.query

import com.google.gson.JsonObject
import com.velvetro.game.data.games.network.query.GameWithIdQuery

object GamesCuratedListsQuery {

    /**
     * The curated list named listName, with its games.
     */
    fun buildRequest(listName: String): JsonObject {
        val request = JsonObject()
        // limit: 1 takes only the first matching curated list; its games sit under items, then
        // gamesCollection.items.
        request.addProperty(
            "query",
            "query(\$listName: String!) { swishGamesCuratedListCollection(where: { listName: \$listName }, limit: 1) { items { gamesCollection { items { ${GameWithIdQuery.GAME_FIELDS} } } } } }"
        )
        request.add("variables", JsonObject().apply { addProperty("listName", listName) })
        return request
    }
}
