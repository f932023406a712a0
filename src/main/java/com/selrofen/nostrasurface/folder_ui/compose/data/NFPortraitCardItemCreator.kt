/*
 * Reads an NFPortraitCardItem back from a Parcel in exactly the order
 * NFPortraitCardItem.writeToParcel wrote it. Kotlin evaluates constructor arguments left to right,
 * so each argument takes the next values in the parcel. Swapping two arguments would shift every
 * later read onto the wrong data.
 */
package com.selrofen.nostrasurface.folder_ui.compose.data

import android.os.Parcel
import android.os.Parcelable

import com.selrofen.nostrasurface.folder_ui.compose.atoms.data.NFBannerData
import com.selrofen.nostrasurface.folder_ui.compose.molecules.data.NFCtaModel

class NFPortraitCardItemCreator : Parcelable.Creator<NFPortraitCardItem> {
    override fun createFromParcel(parcel: Parcel): NFPortraitCardItem {
        // The first three strings are non-null, enforced by !!. The banner creator then reads its
        // own fields from the current position. For each optional object, a marker of 0 yields
        // null and reads nothing further for it.
        return NFPortraitCardItem(
            parcel.`readString`()!!, 
            parcel.`readString`()!!, 
            parcel.`readString`()!!, 
            parcel.`readInt`() != 0, 
            NFBannerData.CREATOR.createFromParcel(
                parcel
            ), 
            parcel.`readString`(), 
            if (parcel.`readInt`() == 0) null else NFCtaModel.CREATOR.createFromParcel(
                parcel
            ), 
            if (parcel.`readInt`() == 0) null else NFCtaModel.CREATOR.createFromParcel(
                parcel
            ), 
            if (parcel.`readInt`() == 0) null else NFMetaData.CREATOR.createFromParcel(
                parcel
            )
        )
    }

    override fun newArray(size: Int): Array<NFPortraitCardItem?> {
        return kotlin.arrayOfNulls(size)
    }
}
