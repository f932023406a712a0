package com.inmobi.common_ui.view.cardView

/**
 * What a mega card shows: image, merchant logo, offer text and a tag on a background of tagBgColor.
 */
data class CardModel(
    val imageUrl: String?,
    val logoUrl: String?,
    val productOffer: String?,
    val tag: String?,
    val tagBgColor: String?,
)
