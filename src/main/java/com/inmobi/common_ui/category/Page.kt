/*
 * One tab's worth of category items, shown by a single PageFragment.
 */
package com.inmobi.common_ui.category

data class Page(val category: List<Category.Item>) : Category.Section
