/*
 * Parcels an ordered map of story keys to games. The parcel holds the entry count, then each key
 * followed by that game's own parcel form. createFromParcel reads them back in the same order into
 * a LinkedHashMap, so the story order survives.
 */
package com.sellara.gamecenter.view.storyfullscreen.data

import android.os.Parcel
import android.os.Parcelable
import com.velvetro.game.data.games.model.SwishGame

/** The stories the full-screen stories screen pages through: a game a story, by key, in order. */
class StoryGames(val stories: Map<String, SwishGame>) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(stories.size)
        for ((key, game) in stories) {
            out.writeString(key)
            game.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StoryGames> {
            override fun createFromParcel(parcel: Parcel): StoryGames {
                val stories = LinkedHashMap<String, SwishGame>()
                repeat(parcel.readInt()) {
                    // The key is read before the game to match the write order; a null key throws.
                    stories[parcel.readString()!!] = SwishGame.CREATOR.createFromParcel(parcel)
                }
                return StoryGames(stories)
            }

            override fun newArray(size: Int): Array<StoryGames?> = arrayOfNulls(size)
        }
    }
}
