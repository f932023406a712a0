/*
 * Reads the three strings in the order LiveTournamentInfoData wrote them. title and value are
 * asserted non-null with !!, so a null there throws NullPointerException, while a null logoUrl
 * passes through.
 */
package com.selrofen.nostrasurface.network.data.models.folders

import android.os.Parcel
import android.os.Parcelable

class LiveTournamentInfoDataCreator : Parcelable.Creator<LiveTournamentInfoData> {
    override fun createFromParcel(parcel: Parcel): LiveTournamentInfoData {
        return LiveTournamentInfoData(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!
        )
    }

    override fun newArray(size: Int): Array<LiveTournamentInfoData?> {
        return arrayOfNulls(size)
    }
}
