/*
 * Holds a live-stream page's content and round-trips it through an Android Parcel. writeToParcel
 * writes three strings, a nullable profile image URL, the banner and call-to-action, then a
 * flagged live count and flagged meta-data. CREATOR rebuilds the object by reading the same
 * sequence, and it must match the writer step for step because a Parcel carries no field names.
 */
package com.selrofen.nostrasurface.folder_ui.compose.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.selrofen.nostrasurface.folder_ui.compose.atoms.data.NFBannerData
import com.selrofen.nostrasurface.folder_ui.compose.molecules.data.NFCtaModel

@Keep
data class NFLLiveStreamPageData(
    val headerTitle: String,
    val title: String,
    val tags: String,
    val profileImgUrl: String?,
    val bannerData: NFBannerData,
    val cta: NFCtaModel,
    val liveCount: Long?,
    val metaData: NFMetaData?
) : BaseZap() {
    override val type = "live_stream"
    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(headerTitle)
        dest.writeString(title)
        dest.writeString(tags)
        // writeString records null by itself, so this field needs no presence flag and the reader
        // takes it without !!.
        dest.writeString(profileImgUrl)
        bannerData.writeToParcel(dest, flags)
        cta.writeToParcel(dest, flags)
        // Presence flags: 0 marks a null value, 1 is followed by the value
        if (liveCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(liveCount)
        }
        if (metaData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            metaData.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<NFLLiveStreamPageData> {
            // The first three readString calls use !!, so a parcel holding null in one of those
            // slots throws NullPointerException. For example, a liveCount of 42 arrives as int 1
            // followed by long 42 and is read back as 42.
            override fun createFromParcel(source: Parcel) =
                NFLLiveStreamPageData(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString(),
                    NFBannerData.CREATOR.createFromParcel(source),
                    NFCtaModel.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else source.readLong(),
                    if (source.readInt() == 0) null else NFMetaData.CREATOR.createFromParcel(source)
                )

            override fun newArray(size: Int) = arrayOfNulls<NFLLiveStreamPageData>(size)
        }
    }
}
