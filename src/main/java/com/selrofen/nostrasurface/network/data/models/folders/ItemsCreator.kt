/*
 * Rebuilds Items from a Parcel by reading the values in exactly the order Items.writeToParcel
 * wrote them. A single mismatch would shift every later read onto the wrong value.
 */
package com.selrofen.nostrasurface.network.data.models.folders

import android.os.Parcel
import android.os.Parcelable

class ItemsCreator : Parcelable.Creator<Items> {
    override fun createFromParcel(parcel: Parcel): Items {
        // The arguments are positional, so their order must match the Items constructor. title and
        // type use !!, so a null string there throws NullPointerException.
        return Items(
            parcel.readString()!!,
            parcel.readString()!!,
            BannerData.CREATOR.createFromParcel(parcel),
            if(parcel.readInt() == 0) {
                null
            } else {
                MetaData.CREATOR.createFromParcel(parcel)
            },
            parcel.createStringArrayList(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString(),
            if(parcel.readInt() == 0) {
                null
            } else {
                Cta.CREATOR.createFromParcel(parcel)
            },
            if(parcel.readInt() == 0) {
                null
            } else {
                Cta.CREATOR.createFromParcel(parcel)
            }
        )
    }

    override fun newArray(size: Int): Array<Items?> {
        return arrayOfNulls(size)
    }
}
