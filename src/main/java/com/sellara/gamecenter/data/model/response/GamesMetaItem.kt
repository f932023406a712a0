/*
 * Holds one game's metadata as read from JSON by Gson, with each annotated property bound to its
 * JSON key through the aliased SerializedName annotation. It extends DataListItem and is
 * Serializable, so it can be passed around whole.
 */
package com.sellara.gamecenter.data.model.response

import com.google.gson.annotations.SerializedName as JsonFieldName
import com.velvetro.game.data.lists.model.DataListItem
import java.io.Serializable

/**
 * recentlyPlayedAt is the only var and has no key annotation, so Gson matches it by its property
 * name. As a data-class constructor property it is part of equals and hashCode, so setting it
 * changes equality.
 */
data class GamesMetaItem(var recentlyPlayedAt: Long? = 0L,

	@JsonFieldName("ctaUrl")
	val ctaUrl: String? = null,

	@JsonFieldName("regions")
	val regions: List<String>? = null,

	@JsonFieldName("cities")
	val cities: List<String>? = null,

	@JsonFieldName("description")
	val description: String? = null,

	@JsonFieldName("carriers")
	val carriers: List<String>? = null,

	@JsonFieldName("categoryName")
	val categoryName: String? = null,

	@JsonFieldName("ctaAssetUrl")
	val ctaAssetUrl: String? = null,

	@JsonFieldName("states")
	val states: List<String>? = null,

	@JsonFieldName("iconAssetUrl")
	val iconAssetUrl: String? = null,

	@JsonFieldName("isPreCache")
	val isPreCache: Boolean? = null,

	@JsonFieldName("isTrending")
	val isTrending: Boolean? = null,

	@JsonFieldName("isLive")
	val isLive: Boolean? = null,

	@JsonFieldName("name")
	val name: String? = null,

	@JsonFieldName("serpScore")
	val serpScore: Double? = null,

	@JsonFieldName("isOffline")
	val isOffline: Boolean? = null,

	@JsonFieldName("id")
	val id: String,

	@JsonFieldName("bannerAssetUrl")
	val bannerAssetUrl: String? = null,

	@JsonFieldName("ctaText")
	val ctaText: String? = null,

	@JsonFieldName("ctaBackgroundColor")
	val ctaBackgroundColor: String? = null) : DataListItem(), Serializable
