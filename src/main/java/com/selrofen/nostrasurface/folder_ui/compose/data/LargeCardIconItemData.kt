package com.selrofen.nostrasurface.folder_ui.compose.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.selrofen.nostrasurface.folder_ui.compose.atoms.data.NFBannerData

/**
 * A data class representing item data for a large card icon.
 *
 * The [LargeCardIconItemData] data class encapsulates the title, banner data,
 * and optional metadata for a large card icon.
 *
 * @property title String, The title of the card.
 * @property bannerData NFBannerData, The data related to the card's banner.
 * @property metaData NFMetaData?, Optional metadata associated with the card.
 *                                 It can be null if there is no metadata.
 */
@Keep
data class LargeCardIconItemData(
    val title: String,
    val bannerData: NFBannerData,
    val metaData: NFMetaData?,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Order must match the creator: title, the full banner block, then the card's own metadata
     * marker and body.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        // The banner is written with no presence marker because it is non-null. It carries its own
        // metadata marker, so a parcel holds two independent 0/1 markers.
        bannerData.writeToParcel(out, flags)
        if (metaData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            metaData.writeToParcel(out, flags)
        }

    }

    private class LargeCardIconItemDataCreator : Parcelable.Creator<LargeCardIconItemData> {
        override fun createFromParcel(parcel: Parcel): LargeCardIconItemData {
            // Arguments are positional, so their order must follow writeToParcel. The banner
            // creator consumes its whole block before the card's marker is read.
            return LargeCardIconItemData(
                parcel.readString()!!,
                NFBannerData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else NFMetaData.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<LargeCardIconItemData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * A Parcelable.Creator instance for creating [LargeCardIconItemData] objects from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LargeCardIconItemData> = LargeCardIconItemDataCreator()
    }
}
