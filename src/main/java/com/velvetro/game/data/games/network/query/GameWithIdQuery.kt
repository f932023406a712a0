package com.velvetro.game.data.games.network.query

import com.inmobi.installer.logger.xr2

object GameWithIdQuery {

    fun buildRequest(id: String): xr2 {
        val gsonObject = xr2()
        // The $ signs are escaped so Kotlin keeps them literal; the id goes in "variables",
        // matching the declared String! parameter.
        val query =
            "query(\$id: String!) { swishGames(id: \$id) { sys { id } gameName description category score rating images gameMultiMedia gameVideo players predominantColor gameVersionCollection { items { description gameLink } } } }"
        gsonObject.addProperty("query", query)
        val variables = xr2()
        variables.addProperty("id", id)

        gsonObject.add("variables", variables)
        return gsonObject
    }
}
