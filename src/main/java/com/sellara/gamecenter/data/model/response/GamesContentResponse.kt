/*
 * Maps the "gamesMeta" JSON list onto gamesMeta through Gson's serialized-name annotation, left
 * null when the list is absent.
 */
package com.sellara.gamecenter.data.model.response

import com.google.gson.annotations.SerializedName as JsonFieldName

data class GamesContentResponse(
    @JsonFieldName("gamesMeta") val gamesMeta: List<GamesMetaItem>? = null
)
