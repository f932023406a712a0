/*
 * Groups a header title with a list of portrait cards under the type tag "portrait_card" and
 * writes them into a Parcel for NFPortraitCardsPageDataCreator.
 */
package com.selrofen.nostrasurface.folder_ui.compose.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class NFPortraitCardsPageData(
    val headerTitle: String,
    val items: List<NFPortraitCardItem>
) : BaseZap(), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NFPortraitCardsPageData> = NFPortraitCardsPageDataCreator()
    }

    override val type: String get() = "portrait_card"

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.`writeString`(headerTitle)
        // The count goes first so the reader knows how many items follow; two items write 2 and
        // then each item's fields in list order, and an empty list writes just 0.
        out.`writeInt`(items.size)
        items.forEach {
            it.writeToParcel(out, flags)
        }
    }
}
