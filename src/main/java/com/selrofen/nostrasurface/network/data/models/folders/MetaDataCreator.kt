/*
 * Reads deeplink and then packageName back as nullable strings, matching the order of
 * MetaData.writeToParcel; either one may come back null without error.
 */
package com.selrofen.nostrasurface.network.data.models.folders

import android.os.Parcel
import android.os.Parcelable

class MetaDataCreator : Parcelable.Creator<MetaData> {
    override fun createFromParcel(parcel: Parcel): MetaData {
        return MetaData(
            parcel.readString(),
            parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<MetaData?> {
        return arrayOfNulls(size)
    }
}
