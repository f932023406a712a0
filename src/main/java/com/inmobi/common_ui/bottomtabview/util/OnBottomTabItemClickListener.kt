package com.inmobi.common_ui.bottomtabview.util

import com.inmobi.common_ui.bottomtabview.model.TabItem

/**
 * Told of a tap on a tab: pos 0 is the home button, list item i is pos i + 1.
 */
interface OnBottomTabItemClickListener {
    fun onBottomTabClicked(pos: Int, item: TabItem)
}
