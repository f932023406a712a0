/*
 * Builds the GraphQL body for a category's games: the query text declaring a $category variable,
 * plus a variables object that holds listName.
 */
package com.velvetro.game.data.lists.network.query

import com.google.gson.JsonObject
import com.velvetro.game.data.games.network.query.GameWithIdQuery

object GamesCategoryListsQuery {

    /**
     * The games whose category is listName.
     */
    fun buildRequest(listName: String): JsonObject {
        val request = JsonObject()
        // The \$ keeps $category literal for GraphQL, while Kotlin splices GAME_FIELDS into the
        // text.
        request.addProperty(
            "query",
            "query(\$category: String!) { swishGamesCollection(where: { category: \$category }) { items { ${GameWithIdQuery.GAME_FIELDS} } } }"
        )
        request.add("variables", JsonObject().apply { addProperty("category", listName) })
        return request
    }
}
