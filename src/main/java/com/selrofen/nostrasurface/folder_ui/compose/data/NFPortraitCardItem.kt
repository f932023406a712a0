/*
 * Describes one portrait card: three strings, a demo flag, a banner, and an optional logo, two
 * optional CTAs and optional metadata. writeToParcel flattens it into a Parcel that
 * NFPortraitCardItemCreator reads back. A Parcel carries no field names, so the write order here
 * must match the creator's read order field for field. Each nullable nested object is preceded by
 * an int marker, 0 for absent and 1 for present.
 */
package com.selrofen.nostrasurface.folder_ui.compose.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.selrofen.nostrasurface.folder_ui.compose.atoms.data.NFBannerData
import com.selrofen.nostrasurface.folder_ui.compose.molecules.data.NFCtaModel

@Keep
data class NFPortraitCardItem(
    val title: String,
    val tag: String,
    val rating: String,
    val isDemo: Boolean,
    val bannerData: NFBannerData,
    val logoImg: String?,
    val headerCta: NFCtaModel?,
    val footerCta: NFCtaModel?,
    val metaData: NFMetaData?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NFPortraitCardItem> = NFPortraitCardItemCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.`writeString`(title)
        out.`writeString`(tag)
        out.`writeString`(rating)
        // The Boolean is stored as an int, and the creator treats any nonzero value as true.
        out.`writeInt`(if (isDemo) 1 else 0)
        bannerData.writeToParcel(out, flags)
        // logoImg may be null but needs no marker, because the creator reads it back with a
        // nullable readString.
        out.`writeString`(logoImg)
        // The marker tells the reader whether CTA fields follow; a null headerCta writes only 0,
        // so the next value in the parcel is footerCta's marker.
        if (headerCta == null) {
            out.`writeInt`(0)
        } else {
            out.`writeInt`(1)
            headerCta.writeToParcel(out, flags)
        }
        if (footerCta == null) {
            out.`writeInt`(0)
        } else {
            out.`writeInt`(1)
            footerCta.writeToParcel(out, flags)
        }
        if (metaData == null) {
            out.`writeInt`(0)
        } else {
            out.`writeInt`(1)
            metaData.writeToParcel(out, flags)
        }
    }
}
