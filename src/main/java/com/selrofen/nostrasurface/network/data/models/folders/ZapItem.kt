/*
 * A Gson-mapped data model that also implements Parcelable, so an instance can be flattened into
 * an Android Parcel and rebuilt from one. writeToParcel writes every property in a fixed order,
 * and the Parcel constructor reads them back in exactly that order. CREATOR hands Parcel
 * deserialization to that constructor. Nested models are written and read through their own
 * writeToParcel and CREATOR, so their formats must stay symmetric as well. Adding, removing or
 * reordering a field on only one side shifts every later read and corrupts the object.
 */
package com.selrofen.nostrasurface.network.data.models.folders

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as JsonFieldName

import java.util.ArrayList

@Keep
data class ZapItem(
    @field:JsonFieldName("itemHeader")
    val itemHeader: String,

    @field:JsonFieldName("type")
    val type: String,

    @field:JsonFieldName("title")
    val title: String?,

    @field:JsonFieldName("tags")
    val tags: List<String>?,

    @field:JsonFieldName("subtitle")
    val subtitle: String?,

    @field:JsonFieldName("bannerData")
    val bannerData: BannerData?,

    @field:JsonFieldName("cta")
    val cta: Cta?,

    @field:JsonFieldName("metaData")
    val metaData: MetaData?,

    @field:JsonFieldName("items")
    val items: List<Items>?,

    @field:JsonFieldName("rating")
    val rating: String?,

    @field:JsonFieldName("profileImgUrl")
    val profileImgUrl: String?,

    @field:JsonFieldName("endTime")
    val endTime: Long?,

    @field:JsonFieldName("liveCount")
    val liveCount: Long?,

    @field:JsonFieldName("liveTournamentInfo")
    val liveTournamentInfo: List<LiveTournamentInfoData>?,

    @field:JsonFieldName("leaderboardInfoData")
    val leaderboardInfoData: LeaderboardInfoData?
) : Parcelable {

    // Reads fields in the order written by writeToParcel; nullable values are preceded by a 0/1 marker,
    // lists by their size with elements written back to back.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            // Reached only when the marker read just before it is non-zero. Any non-zero value,
            // not just 1, counts as present.
            BannerData.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            Cta.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            MetaData.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            // The size comes after the presence marker. For example, two items arrive as 1, 2,
            // then two Items records back to back. An empty list arrives as 1, 0 and is still
            // distinct from null.
            val size = parcel.readInt()
            val list = ArrayList<Items>(size)
            for (i in 0 until size) {
                list.add(Items.CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            // Present values cost a 4-byte marker plus an 8-byte long. Null costs only the marker.
            parcel.readLong()
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readLong()
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            val list = ArrayList<LiveTournamentInfoData>(size)
            for (i in 0 until size) {
                list.add(LiveTournamentInfoData.CREATOR.createFromParcel(parcel))
            }
            list
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            LeaderboardInfoData.CREATOR.createFromParcel(parcel)
        }
    ) {
    }

    /**
     * Strings and the tags list need no presence marker, because writeString and writeStringList
     * already encode null themselves. The readString and createStringArrayList calls decode that
     * form. Every other nullable field gets an explicit 0 or 1 Int before its data.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(itemHeader)
        dest.writeString(type)
        dest.writeString(title)
        dest.writeStringList(tags)
        dest.writeString(subtitle)
        if (bannerData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            bannerData.writeToParcel(dest, flags)
        }
        if (cta == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            cta.writeToParcel(dest, flags)
        }
        if (metaData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            metaData.writeToParcel(dest, flags)
        }

        // The local copy gives a stable reference that the null check smart-casts, so size and
        // forEach work on the same list.
        val items = items
        if (items == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count must be written before the elements, because the reader allocates and
            // loops using this number.
            dest.writeInt(items.size)

            items.forEach { it.writeToParcel(dest, flags) }
        }

        dest.writeString(rating)
        dest.writeString(profileImgUrl)
        if (endTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(endTime)
        }
        if (liveCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(liveCount)
        }
        // This follows the same marker, size and elements layout as items, which the reader's
        // second list branch mirrors.
        val liveTournamentInfo = liveTournamentInfo
        if (liveTournamentInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(liveTournamentInfo.size)

            liveTournamentInfo.forEach { it.writeToParcel(dest, flags) }
        }
        if (leaderboardInfoData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            leaderboardInfoData.writeToParcel(dest, flags)
        }
    }

    /**
     * Returning 0 declares no special contents, such as file descriptors, among the values this
     * method writes directly.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZapItem> = object : Parcelable.Creator<ZapItem> {
            override fun createFromParcel(source: Parcel) = ZapItem(source)
            // Arrays of this Parcelable are created empty and filled element by element, so their
            // slots start as null.
            override fun newArray(size: Int) = arrayOfNulls<ZapItem?>(size)
        }
    }
}
