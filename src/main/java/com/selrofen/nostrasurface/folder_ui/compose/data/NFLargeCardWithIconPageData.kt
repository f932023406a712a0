/*
 * Carries a header title and a list of icon card items for a page whose type string is
 * card_with_icons, and flattens itself to and from an Android Parcel. writeToParcel writes the
 * title, then the item count, then each item in order. CREATOR reads the same fields back in that
 * same order, so the two must change together.
 */
package com.selrofen.nostrasurface.folder_ui.compose.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class NFLargeCardWithIconPageData(
    val headerTitle: String,
    val list: List<LargeCardIconItemData>
): BaseZap() {
    override val type: String
        get() = "card_with_icons"

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(headerTitle)
        // The count prefix tells CREATOR how many items to read, so an empty list writes only 0
        // and reads back as an empty list.
        parcel.writeInt(list.size)
        list.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object {
        @JvmField
    val CREATOR: Parcelable.Creator<NFLargeCardWithIconPageData> =
            object : Parcelable.Creator<NFLargeCardWithIconPageData> {
                override fun createFromParcel(
                    parcel: Parcel
                ): NFLargeCardWithIconPageData =
                    NFLargeCardWithIconPageData(
                        parcel.readString()!!,
                        mutableListOf<LargeCardIconItemData>().apply {
                            repeat(parcel.readInt()) {
                                add(LargeCardIconItemData.CREATOR.createFromParcel(parcel))
                            }
                        }
                    )

                override fun newArray(size: Int): Array<NFLargeCardWithIconPageData?> =
                    arrayOfNulls(size)
            }
    }
}
