/*
 * Describes the JSON shape of a game enrichment response for Gson, as a chain of nested wrappers
 * from the top-level data field down to individual enrichment items. Every field is nullable and
 * private, and each has an accessor that swaps a missing value for an empty default: an empty
 * string, an empty list, zero, or a freshly built wrapper. Callers can therefore chain
 * data().collection().items(), then each item's collection().item(), to reach EnrichItem records
 * without null checks at each level. The @Keep marks keep the classes and fields available for
 * reflection-based parsing when code shrinking runs.
 */
package com.velvetro.gamefolders.data.enrich.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
internal data class RemoteEnrich(
  @JsonFieldName("data")
  private val data: Data? = null
) {

  /**
   * A missing or null data key yields an empty Data, whose collection() in turn yields an empty
   * item list, so an empty response ends in an empty list rather than an error.
   */
  fun data(): Data = data ?: Data()

  @Keep
  data class Data(
    @JsonFieldName("swishGameEnrichmentListCollection")
    private val collection: EnrichListCollection? = null
  ) {

    fun collection(): EnrichListCollection = collection ?: EnrichListCollection(emptyList())

    @Keep
    data class EnrichListCollection(
      @JsonFieldName("items")
      private val items: List<EnrichListItem>? = null

    ) {

      fun items(): List<EnrichListItem> = items ?: emptyList()

      @Keep
      data class EnrichListItem(
        @JsonFieldName("enrichGamesCollection")
        private val collection: EnrichCollection?
      ) {

        fun collection(): EnrichCollection = collection ?: EnrichCollection()

        @Keep
        data class EnrichCollection(
          @JsonFieldName("items")
          private val item: List<EnrichItem>? = null

        ) {
          fun item(): List<EnrichItem> = item ?: emptyList()
        }
      }
    }
  }

  /**
   * Declared directly under RemoteEnrich rather than inside EnrichCollection, yet it is the
   * element type of EnrichCollection's items list.
   */
  @Keep
  data class EnrichItem(
    @JsonFieldName("type")
    private val type: String? = null,

    @JsonFieldName("enrichAssets")
    private val asset: Asset? = null,

    @JsonFieldName("isDownloadable")
    private val isDownloadable: String? = null,

    @JsonFieldName("gameZipUrl")
    private val gameZipUrl: String? = null,

    @JsonFieldName("game")
    private val game: Game? = null
  ) {

    fun type(): String = type ?: ""

    fun asset(): Asset = asset ?: Asset()

    /**
     * The flag is held as a string rather than a boolean, and an absent key reads as an empty
     * string.
     */
    fun isDownloadable(): String = isDownloadable ?: ""

    fun gameZipUrl(): String = gameZipUrl ?: ""

    fun game(): Game = game ?: Game()

    @Keep
    data class Asset(
      @JsonFieldName("cardImage")
      private val cardImage: String? = null
    ) {

      fun cardImage(): String = cardImage ?: ""

    }

    @Keep
    data class Game(
      @JsonFieldName("sys")
      private val sys: Sys? = null,

      @JsonFieldName("gameName")
      private val name: String? = null,

      @JsonFieldName("gameVersionCollection")
      private val version: Version? = null,

      @JsonFieldName("category")
      private val category: String? = null,

      @JsonFieldName("rating")
      private val rating: Double? = null,

      @JsonFieldName("images")
      private val images: GameImages? = null,

      @JsonFieldName("description")
      private val description: String? = null,

      @JsonFieldName("score")
      private val score: Int? = null
    ) {

      fun sys(): Sys = sys ?: Sys()

      fun name(): String = name ?: ""

      fun version(): Version = version ?: Version(emptyList())

      fun category(): String = category ?: ""

      /**
       * A missing rating returns 0.0 and a missing score returns 0, which callers cannot tell
       * apart from a real zero.
       */
      fun rating(): Double = rating ?: 0.0

      fun images(): GameImages = images ?: GameImages(null, null)

      fun description(): String = description ?: ""

      fun score(): Int = score ?: 0

      /**
       * The JSON keys contain spaces, so the serialized names are what map them onto these fields.
       */
      @Keep
      data class GameImages(
        @JsonFieldName("Icon Image")
        private val iconImage: Image?,

        @JsonFieldName("Banner Image")
        private val bannerImage: Image?
      ) {

        fun iconImage(): Image = iconImage ?: Image(null)

        fun bannerImage(): Image = bannerImage ?: Image(null)

        @Keep
        data class Image(
          @JsonFieldName("original")
          private val image: String?
        ) {
          fun image(): String = image ?: ""
        }
      }

      @Keep
      data class Sys(
        @JsonFieldName("id")
        private val id: String? = null
      ) {

        fun id(): String = id ?: ""

      }

      @Keep
      data class Version(
        @JsonFieldName("items")
        private val items: List<Item>? = null
      ) {

        fun items(): List<Item> = items ?: emptyList()

        @Keep
        data class Item(
          @JsonFieldName("gameLink")
          private val gameLink: String? = null
        ) {
          fun gameLink(): String = gameLink ?: ""
        }
      }
    }
  }
}
