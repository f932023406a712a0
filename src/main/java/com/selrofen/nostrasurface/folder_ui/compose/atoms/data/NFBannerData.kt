package com.selrofen.nostrasurface.folder_ui.compose.atoms.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.selrofen.nostrasurface.folder_ui.compose.data.NFMetaData

/**
 * A model class representing data for a banner.
 *
 * The [NFBannerData] class encapsulates various pieces of information
 * that can be used to render a banner in the NostraSurface Folder UI.
 * It is parcelable, allowing it to be passed between
 * android components.
 *
 * @property type String, Represents the type of the banner.
 * @property bgImgUrl String?, Optional URL of the background image for the banner.
 *                                It can be null if there is no background image.
 * @property videoUrl String?, Optional URL of the video to be played in the banner.
 *                                It can be null if there is no video content.
 * @property metaData NFMetaData?, Optional metadata associated with the banner.
 *                                 It can be null if there is no metadata.
 */
@Keep
class NFBannerData(
    val type: String,
    val bgImgUrl: String? = null,
    val videoUrl: String? = null,
    val metaData: NFMetaData? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match createFromParcel exactly. type, bgImgUrl and videoUrl are
     * written as strings; a null URL is written and read back as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(bgImgUrl)
        out.writeString(videoUrl)
        // A 0/1 marker comes before the optional metadata so the reader knows whether an
        // NFMetaData block follows.
        if (metaData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            metaData.writeToParcel(out, flags)
        }
    }

    private class BannerDataCreator : Parcelable.Creator<NFBannerData> {
        /**
         * type is declared non-null and always written, so a parcel from writeToParcel never gives
         * null here.
         */
        override fun createFromParcel(parcel: Parcel): NFBannerData {
            return NFBannerData(
                type = parcel.readString()!!,
                bgImgUrl = parcel.readString(),
                videoUrl = parcel.readString(),
                metaData = if (parcel.readInt() == 0) null else NFMetaData.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<NFBannerData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NFBannerData> = BannerDataCreator()
    }
}
