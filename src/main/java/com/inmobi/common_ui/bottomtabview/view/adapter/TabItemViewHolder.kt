/*
 * Binds one text-only tab row. It works out whether this row is the highlighted tab, has the
 * highlighter style itself and the title with the selected or unselected colour, and then hands
 * the item, click listener and a position to the data binding for the layout to use.
 */
package com.inmobi.common_ui.bottomtabview.view.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.inmobi.common_ui.R
import com.inmobi.common_ui.bottomtabview.model.TabItem
import com.inmobi.common_ui.bottomtabview.util.OnBottomTabItemClickListener
import com.inmobi.common_ui.databinding.TabItemBinding

internal class TabItemViewHolder(private val mBinding: TabItemBinding) :
    RecyclerView.ViewHolder(mBinding.root), CommonTabItemViewHolder {

    /**
     * Determine whether the selected view should be displayed and then styles the values.
     */
    override fun bind(
        position: Int,
        item: TabItem,
        clickListener: OnBottomTabItemClickListener?,
        homeBgColor: Int,
        selectedPosition: Int,
        isShowSelector: Boolean
    ) {
        // The highlight needs both conditions. For example, with selectedPosition 2, row 2 stays
        // unhighlighted while isShowSelector is false.
        val isSelected = isShowSelector && position == selectedPosition
        val selectedHighlighter = mBinding.selectedHighlighter
        val tabItemTitle = mBinding.tabItemTitle
        // Both colours are looked up from the row's context on every bind, so they follow the
        // current resources.
        val selectedTabColor = ContextCompat.getColor(
            mBinding.root.context, R.color.bottom_tab_selected_tab_color
        )
        val unSelectedTabColor = ContextCompat.getColor(
            mBinding.root.context, R.color.bottom_tab_unselected_tab_color
        )
        // styles and show the selected view
        selectedHighlighter.configureVisibilityAndStyle(
            tabItemTitle, isSelected, selectedTabColor, unSelectedTabColor
        )
        mBinding.itemData = item
        mBinding.clickListener = clickListener
        // The binding receives a 1-based number, so adapter position 0 appears as 1.
        mBinding.position = position + 1
    }
}
