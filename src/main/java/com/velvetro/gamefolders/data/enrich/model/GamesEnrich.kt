/*
 * Carries one game entry across Android component or process boundaries as a Parcelable: its type,
 * zip and card image URLs, a downloadable flag and the SwishGame it belongs to. writeToParcel and
 * EnrichCreator.createFromParcel must use the same field order: three strings, an int flag, then
 * the nested parcelable. equals and hashCode both use all five fields, so entries with equal
 * values match in sets and maps.
 */
package com.velvetro.gamefolders.data.enrich.model

import android.os.Parcel
import android.os.Parcelable
import com.inmobi.installer.logger.InstantGame
import com.velvetro.game.data.games.model.SwishGame

class GamesEnrich(val type: String,
                  val gameZipUrl: String,
                  val cardImageUrl: String,
                  val isDownloadable: Boolean,
                  var swishGame: SwishGame) : Parcelable, InstantGame {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(type)
    out.writeString(gameZipUrl)
    out.writeString(cardImageUrl)
    // The flag is stored as 1 or 0, and reading turns any non-zero int back into true.
    out.writeInt(if (isDownloadable) 1 else 0)
    out.writeParcelable(swishGame, flags)
  }

  override fun hashCode(): Int {
    // Each step multiplies the running hash by 31 before adding the next field, so the field order
    // changes the result.
    var result = type.hashCode()
    result = 31 * result + gameZipUrl.hashCode()
    result = 31 * result + cardImageUrl.hashCode()
    result = 31 * result + (if (isDownloadable) 1 else 0)
    result = 31 * result + swishGame.hashCode()

    return result
  }

  override fun toString(): String {
    return "GamesEnrich(type=$type, gameZipUrl=$gameZipUrl," +
      " cardImageUrl=$cardImageUrl, isDownloadable=$isDownloadable," +
      " swishGame=$swishGame)"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GamesEnrich) return false

    if (
      type != other.type
      || gameZipUrl != other.gameZipUrl
      || cardImageUrl != other.cardImageUrl
      || isDownloadable != other.isDownloadable
      || swishGame != other.swishGame
    ) return false

    return true
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<GamesEnrich> = EnrichCreator()
  }

  class EnrichCreator : Parcelable.Creator<GamesEnrich> {
    /**
     * Reads back in write order, and each !! throws if a string or the game comes back null.
     */
    override fun createFromParcel(source: Parcel): GamesEnrich {
      return GamesEnrich(
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readInt() != 0,
        source.readParcelable<SwishGame>(GamesEnrich::class.java.classLoader)!!
      )
    }

    override fun newArray(size: Int): Array<GamesEnrich?> {
      return arrayOfNulls(size)
    }
  }
}
