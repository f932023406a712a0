/*
 * A Category.Item holding a mutable title and icon string, with toString printing both fields.
 */
package com.inmobi.common_ui.category

data class CategoryItem(
    override var title: String,
    override var icon: String
) : Category.Item {
    override fun toString(): String =
        "CategoryItem(title=$title, icon=$icon)"
}
