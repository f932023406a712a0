/*
 * Immutable holder for one category's display data: text, icon links, ordering position and color.
 */
package com.velvetro.game.data.category.model

data class Category(
    val id: String,
    val name: String,
    val description: String,
    val iconUrl: String,
    val sortOrder: Int,
    val predominantColor: String,
    val portraitIconUrl:String,
)
