package com.sellara.gamecenter.data.model.response

import com.inmobi.installer.logger.JsonFieldName

data class GamesMetaItemRecentlyPlayed(var recentlyPlayedAt: Long? = 0L,
	@JsonFieldName("id")
	val id: String)
