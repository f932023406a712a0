/*
 * Pairs a game id with its last-played time, keyed for Gson.
 */
package com.sellara.gamecenter.data.model.response

import com.google.gson.annotations.SerializedName as JsonFieldName

data class GamesMetaItemRecentlyPlayed(var recentlyPlayedAt: Long? = 0L,
	@JsonFieldName("id")
	val id: String)
