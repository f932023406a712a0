package com.inmobi.common_ui.category

/**
 * The types a category grid shows: items, grouped in sections (pages).
 */
interface Category {
    interface Item {
        val title: String
        val icon: String
    }

    interface Section
}
