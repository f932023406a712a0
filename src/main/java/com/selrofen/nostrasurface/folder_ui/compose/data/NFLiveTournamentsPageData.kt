/*
 * Describes a live tournament page, with header, title, subtitle, banner, an optional call to
 * action, info entries, a leaderboard and an optional end time. It serializes itself to a Parcel
 * under the type string live_tournament. writeToParcel lays the fields out in declaration order,
 * hands nested objects to their own writeToParcel and guards nullable fields with an int flag.
 * CREATOR consumes the data in that same order, so any field change must be mirrored on both
 * sides.
 */
package com.selrofen.nostrasurface.folder_ui.compose.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.selrofen.nostrasurface.folder_ui.compose.atoms.data.NFBannerData
import com.selrofen.nostrasurface.folder_ui.compose.molecules.data.NFCtaModel

@Keep
data class NFLiveTournamentsPageData(
    val headerTitle: String,
    val title: String,
    val subTitle: String,
    val bannerData: NFBannerData,
    val cta: NFCtaModel?,
    val infoFields: List<NFLiveTournamentsInfoData>,
    val leaderBoard: NFLiveTournamentsLeaderBoardData,
    val endTime: Long?,
) : BaseZap() {
    override val type: String
        get() = "live_tournament"

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(headerTitle)
        parcel.writeString(title)
        parcel.writeString(subTitle)
        bannerData.writeToParcel(parcel, flags)
        // 0 marks an absent call to action; 1 is followed by its parcelled fields.
        if (cta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cta.writeToParcel(parcel, flags)
        }
        // The count prefix tells CREATOR how many entries to read; an empty list writes only 0.
        parcel.writeInt(infoFields.size)
        infoFields.forEach { it.writeToParcel(parcel, flags) }
        leaderBoard.writeToParcel(parcel, flags)
        // Uses the same flag scheme as cta: a present endTime writes 1 and then the long.
        if (endTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(endTime)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NFLiveTournamentsPageData> =
            object : Parcelable.Creator<NFLiveTournamentsPageData> {
                // Constructor arguments are evaluated left to right, which matches the write
                // order. Each nullable field reads its flag before deciding whether to read a
                // payload.
                override fun createFromParcel(parcel: Parcel): NFLiveTournamentsPageData =
                    NFLiveTournamentsPageData(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        NFBannerData.CREATOR.createFromParcel(parcel),
                        parcel.readInt().let { flag ->
                            if (flag == 0) null else NFCtaModel.CREATOR.createFromParcel(parcel)
                        },
                        mutableListOf<NFLiveTournamentsInfoData>().apply {
                            repeat(parcel.readInt()) {
                                add(NFLiveTournamentsInfoData.CREATOR.createFromParcel(parcel))
                            }
                        },
                        NFLiveTournamentsLeaderBoardData.CREATOR.createFromParcel(parcel),
                        parcel.readInt().let { flag ->
                            if (flag == 0) null else parcel.readLong()
                        },
                    )

                override fun newArray(size: Int): Array<NFLiveTournamentsPageData?> =
                    arrayOfNulls(size)
            }
    }
}
