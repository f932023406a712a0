/*
 * Category.Item data holder pairing a title and icon string with two optional integers,
 * placeHolderIcon and errorIcon, all printed by toString.
 */
package com.inmobi.common_ui.category.model

import com.inmobi.common_ui.category.Category

data class PlaceHolderCategoryItem(
    override var title: String,
    override var icon: String,
    var placeHolderIcon: Int? = null,
    var errorIcon: Int? = null
) : Category.Item {
    override fun toString(): String {
        return "PlaceHolderCategoryItem(title=$title, icon=$icon, placeHolderIcon=$placeHolderIcon, errorIcon=$errorIcon)"
    }
}
