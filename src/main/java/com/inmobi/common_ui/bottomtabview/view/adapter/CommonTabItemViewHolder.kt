package com.inmobi.common_ui.bottomtabview.view.adapter

import android.view.View
import android.widget.TextView
import com.inmobi.common_ui.bottomtabview.model.TabItem
import com.inmobi.common_ui.bottomtabview.util.OnBottomTabItemClickListener

/**
 * What TabListAdapter asks of each tab holder.
 */
internal interface CommonTabItemViewHolder {
    fun bind(
        position: Int,
        item: TabItem,
        clickListener: OnBottomTabItemClickListener?,
        homeBgColor: Int,
        selectedPosition: Int,
        isShowSelector: Boolean
    )
}

/**
 * Shows this highlighter only on the selected tab, and colours the tab's title to match.
 */
internal fun View.configureVisibilityAndStyle(
    title: TextView,
    isSelected: Boolean,
    selectedColor: Int,
    unselectedColor: Int
) {
    visibility = if (isSelected) View.VISIBLE else View.GONE
    title.setTextColor(if (isSelected) selectedColor else unselectedColor)
}
