package com.velvetro.game.data.games.network.query

import com.google.gson.JsonObject as xr2

object GameWithIdQuery {
    /**
     * The fields of a game that RemoteGame reads; the list and story queries ask for the same.
     */
    const val GAME_FIELDS =
        "sys { id } gameName description category score rating images gameMultiMedia gameVideo players predominantColor gameVersionCollection { items { description gameLink } }"

    fun buildRequest(id: String): xr2 {
        val gsonObject = xr2()
        // The $ signs are escaped so Kotlin keeps them literal; the id goes in "variables",
        // matching the declared String! parameter.
        val query =
            "query(\$id: String!) { swishGames(id: \$id) { $GAME_FIELDS } }"
        gsonObject.addProperty("query", query)
        val variables = xr2()
        variables.addProperty("id", id)

        gsonObject.add("variables", variables)
        return gsonObject
    }
}
