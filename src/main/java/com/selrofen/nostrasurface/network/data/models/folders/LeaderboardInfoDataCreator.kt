/*
 * Reverses LeaderboardInfoData.writeToParcel by reading the presence int first. Only a non-zero
 * flag hands the rest of the Parcel to MetaData.CREATOR, and zero yields a null metaData.
 */
package com.selrofen.nostrasurface.network.data.models.folders

import android.os.Parcel
import android.os.Parcelable

class LeaderboardInfoDataCreator : Parcelable.Creator<LeaderboardInfoData> {
    override fun createFromParcel(parcel: Parcel): LeaderboardInfoData {
        return LeaderboardInfoData(
            if(parcel.readInt() == 0) {
                null
            } else {
                MetaData.CREATOR.createFromParcel(parcel)
            }
        )
    }

    override fun newArray(size: Int): Array<LeaderboardInfoData?> {
        return arrayOfNulls(size)
    }
}
