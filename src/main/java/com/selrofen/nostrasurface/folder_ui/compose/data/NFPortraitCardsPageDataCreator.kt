/*
 * Rebuilds NFPortraitCardsPageData from a Parcel by reading the header title, then a count, then
 * that many cards one after another.
 */
package com.selrofen.nostrasurface.folder_ui.compose.data

import android.os.Parcel
import android.os.Parcelable

class NFPortraitCardsPageDataCreator : Parcelable.Creator<NFPortraitCardsPageData> {
    override fun createFromParcel(parcel: Parcel): NFPortraitCardsPageData {
        return NFPortraitCardsPageData(
            parcel.`readString`()!!, 
            mutableListOf<NFPortraitCardItem>().apply {
                // The count is read once, and the item creator then runs that many times. A count
                // of 0 gives an empty list, and a negative count runs no iterations.
                repeat(parcel.`readInt`()) {
                    add(
                            NFPortraitCardItem.CREATOR.createFromParcel(
                                parcel
                            )
                    )
                }
            }
        )
    }

    override fun newArray(size: Int): Array<NFPortraitCardsPageData?> {
        return kotlin.arrayOfNulls(size)
    }
}
