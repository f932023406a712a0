/*
 * Reconstructs NFSurpriseMePageData from a Parcel by reading three strings, then letting the
 * banner and CTA creators read their parts, then reading a marker for the optional metadata.
 */
package com.selrofen.nostrasurface.folder_ui.compose.data

import android.os.Parcel
import android.os.Parcelable

import com.selrofen.nostrasurface.folder_ui.compose.atoms.data.NFBannerData
import com.selrofen.nostrasurface.folder_ui.compose.molecules.data.NFCtaModel

class NFSurpriseMePageDataCreator : Parcelable.Creator<NFSurpriseMePageData> {
    override fun createFromParcel(parcel: Parcel): NFSurpriseMePageData {
        // Arguments are evaluated left to right, and each consumes the next values in the parcel.
        // The metadata marker is read only after the CTA's fields, and a 0 there yields null.
        return NFSurpriseMePageData(
            parcel.`readString`()!!, 
            parcel.`readString`()!!, 
            parcel.`readString`()!!, 
            NFBannerData.CREATOR.createFromParcel(
                parcel
            ), 
            NFCtaModel.CREATOR.createFromParcel(
                parcel
            ), 
            if (parcel.`readInt`() == 0) null else NFMetaData.CREATOR.createFromParcel(
                parcel
            )
        )
    }

    override fun newArray(size: Int): Array<NFSurpriseMePageData?> {
        return kotlin.arrayOfNulls(size)
    }
}
