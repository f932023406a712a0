/*
 * Wraps an optional NFMetaData for the leaderboard of a live tournament page and parcels it behind
 * a presence flag.
 */
package com.selrofen.nostrasurface.folder_ui.compose.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class NFLiveTournamentsLeaderBoardData(
    val metaData: NFMetaData? = null
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading int marks presence: 0 means null and nothing else follows, while 1 means the
        // metadata's fields follow. For example, metaData = null writes just 0.
        if (metaData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            metaData.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
    val CREATOR: Parcelable.Creator<NFLiveTournamentsLeaderBoardData> =
            object : Parcelable.Creator<NFLiveTournamentsLeaderBoardData> {
                // Reads the flag first. Any value other than 0 makes it parse NFMetaData from the
                // data that follows.
                override fun createFromParcel(
                    parcel: Parcel
                ): NFLiveTournamentsLeaderBoardData =
                    NFLiveTournamentsLeaderBoardData(
                        if (parcel.readInt() == 0) null else NFMetaData.CREATOR.createFromParcel(parcel),
                    )

                override fun newArray(size: Int): Array<NFLiveTournamentsLeaderBoardData?> =
                    arrayOfNulls(size)
            }
    }
}
