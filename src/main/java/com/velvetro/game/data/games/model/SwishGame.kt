/*
 * Carries one game through the app and between Android components, as both Parcelable and
 * Serializable. writeToParcel flattens the fields in a fixed order and hands the three GameMedia
 * values and the two square images to their own writeToParcel. Creator reads them back in that
 * same order through each nested type's CREATOR. Since the parcel has no field names to match on,
 * any field that is added, removed or moved must change on both sides at the same position.
 */
package com.velvetro.game.data.games.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * The game as the app uses it. priority orders category lists, highest first; no source sets it,
 * so it keeps its default.
 */
data class SwishGame(
    val id: String,
    val name: String,
    val description: String,
    val category: String,
    val score: Int,
    val rating: Double,
    val iconImage: String,
    val bannerImage: String,
    val cardThumbnailImage: String,
    val storyThumbnailImage: String,
    val cardFullImage: String,
    val storyFullImage: String,
    val players: String,
    val gameLink: String,
    val storyFullScreenMedia: GameMedia,
    val cardFullScreenMedia: GameMedia,
    val storyThumbnailMedia: GameMedia,
    val predominantColor: String,
    val squareRoundedIconImage: SquareRoundedIcon,
    val squareCircularCardThumbnail: SquareCircularCardThumbnail,
    val bingeStoryFull326x605: String,
    val priority: Int = 0,
) : Parcelable, Serializable {
    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Written in constructor order; Creator reads back in the same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The first four readString calls in Creator read these back, id through category.
        listOf(id, name, description, category).forEach(out::writeString)
        out.writeInt(score)
        out.writeDouble(rating)
        listOf(iconImage, bannerImage, cardThumbnailImage, storyThumbnailImage, cardFullImage, storyFullImage, players, gameLink)
            .forEach(out::writeString)
        // Each nested object writes its own fields inline. Its CREATOR must read exactly as many,
        // or every later read in Creator is shifted.
        storyFullScreenMedia.writeToParcel(out, flags)
        cardFullScreenMedia.writeToParcel(out, flags)
        storyThumbnailMedia.writeToParcel(out, flags)
        out.writeString(predominantColor)
        squareRoundedIconImage.writeToParcel(out, flags)
        squareCircularCardThumbnail.writeToParcel(out, flags)
        out.writeString(bingeStoryFull326x605)
        // priority is written last and read last, so a parcel round trip keeps its value instead
        // of resetting it to 0.
        out.writeInt(priority)
    }

    class Creator : Parcelable.Creator<SwishGame> {
        /**
         * Each !! throws NullPointerException if a string reads back as null. writeToParcel writes
         * only the non-null String fields, so a parcel it wrote reads back without one.
         */
        override fun createFromParcel(parcel: Parcel) =
            SwishGame(
                id = parcel.readString()!!,
                name = parcel.readString()!!,
                description = parcel.readString()!!,
                category = parcel.readString()!!,
                score = parcel.readInt(),
                rating = parcel.readDouble(),
                iconImage = parcel.readString()!!,
                bannerImage = parcel.readString()!!,
                cardThumbnailImage = parcel.readString()!!,
                storyThumbnailImage = parcel.readString()!!,
                cardFullImage = parcel.readString()!!,
                storyFullImage = parcel.readString()!!,
                players = parcel.readString()!!,
                gameLink = parcel.readString()!!,
                storyFullScreenMedia = GameMedia.CREATOR.createFromParcel(parcel),
                cardFullScreenMedia = GameMedia.CREATOR.createFromParcel(parcel),
                storyThumbnailMedia = GameMedia.CREATOR.createFromParcel(parcel),
                predominantColor = parcel.readString()!!,
                squareRoundedIconImage = SquareRoundedIcon.CREATOR.createFromParcel(parcel),
                squareCircularCardThumbnail = SquareCircularCardThumbnail.CREATOR.createFromParcel(parcel),
                bingeStoryFull326x605 = parcel.readString()!!,
                priority = parcel.readInt()
            )

        override fun newArray(size: Int): Array<SwishGame?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SwishGame> = Creator()
    }
}
