/*
 * Holds the data bound to one news card; isBookmark is its only reassignable property, and params
 * may be null.
 */
package com.inmobi.common_ui.view.newscardview

import java.util.HashMap

data class NewsCardModel(
    val postId: String,
    val position: Int,
    val imageUrl: String,
    val logoUrl: String,
    val tag: String,
    val tagBgColor: String = "#99000000", //60% opacity of #000000
    val productOffer: String = "",
    var isBookmark: Boolean = false,
    val isShowFtueHelper: Boolean = false,
    val params: HashMap<String, String>? = null,
)
