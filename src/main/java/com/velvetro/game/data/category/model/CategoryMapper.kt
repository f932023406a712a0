/*
 * Converts categories from the network item to the Room row (dbMapper) and from the Room row to
 * the app's Category (localMapper).
 */
package com.velvetro.game.data.category.model

import com.velvetro.game.data.category.local.RoomCategory
import com.velvetro.game.data.category.network.RemoteCategory
import com.velvetro.game.data.mappers.BasicMapper
import com.velvetro.game.data.mappers.Mapper

object CategoryMapper {

    val dbMapper: Mapper<RemoteCategory.Item, RoomCategory> = object : BasicMapper<RemoteCategory.Item, RoomCategory>() {
        // The row id comes from the item's sys().id(), and both image fields keep only the url()
        // of the icon object, not the object itself.
        override fun map(item: RemoteCategory.Item) = RoomCategory(
            id = item.sys().id(),
            name = item.categoryName(),
            description = item.description(),
            iconUrl = item.icon().url(),
            sortOrder = item.sortOrder(),
            predominantColor = item.predominantColor(),
            portraitIconUrl = item.portraitIcon().url()
        )
    }

    val localMapper: Mapper<RoomCategory, Category> = object : BasicMapper<RoomCategory, Category>() {
        // A field-for-field copy, so a Category carries exactly what the row stored.
        override fun map(item: RoomCategory) = Category(
            id = item.id,
            name = item.name,
            description = item.description,
            iconUrl = item.iconUrl,
            sortOrder = item.sortOrder,
            predominantColor = item.predominantColor,
            portraitIconUrl = item.portraitIconUrl
        )
    }
}
