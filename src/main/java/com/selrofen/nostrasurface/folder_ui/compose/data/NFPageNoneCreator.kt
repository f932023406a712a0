/*
 * Rebuilds an NFPageNone from a Parcel by reading the one string that NFPageNone.writeToParcel
 * wrote.
 */
package com.selrofen.nostrasurface.folder_ui.compose.data

import android.os.Parcel
import android.os.Parcelable

class NFPageNoneCreator : Parcelable.Creator<NFPageNone> {
    override fun createFromParcel(parcel: Parcel): NFPageNone {
        // The !! throws if the string read back is null.
        return NFPageNone(
            parcel.`readString`()!!
        )
    }

    override fun newArray(size: Int): Array<NFPageNone?> {
        return kotlin.arrayOfNulls(size)
    }
}
