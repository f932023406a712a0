/*
 * Adapter for the bottom tab strip. It keeps the tab list, click listener, colour and selection
 * state that are passed to every row's bind. setData must supply the list before rows are shown,
 * because getItemViewType indexes into it. Each row's hasIcon picks a text-only or icon view type,
 * onCreateViewHolder maps that type back to a holder, and updateHighlighterVisibility moves the
 * highlight by rebinding only the old and new rows.
 */
package com.inmobi.common_ui.bottomtabview.view.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.inmobi.common_ui.bottomtabview.model.TabItem
import com.inmobi.common_ui.bottomtabview.util.OnBottomTabItemClickListener
import com.inmobi.common_ui.bottomtabview.util.TabItemTypes
import com.inmobi.common_ui.databinding.TabItemBinding
import com.inmobi.common_ui.databinding.TabItemWithIconBinding

internal class TabListAdapter : RecyclerView.Adapter<ViewHolder>() {
    private var mItems: List<TabItem> = listOf()
    private var mHomeBgColor: Int = Color.BLACK
    /**
     * -1 marks that no tab has been highlighted yet.
     */
    private var mLastSelectedPosition = -1
    private var mIsShowSelector: Boolean = false
    private var mOnClickListener: OnBottomTabItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Matches the ordinals returned by getItemViewType. Any type other than TEXT_ONLY_TAB
        // falls through to the icon holder.
        return if (viewType == TabItemTypes.TEXT_ONLY_TAB.ordinal) {
            val binding = TabItemBinding.inflate(LayoutInflater.from(parent.context))
            TabItemViewHolder(binding)
        } else {
            val binding = TabItemWithIconBinding.inflate(LayoutInflater.from(parent.context))
            TabItemWithIconViewHolder(binding)
        }
    }

    /**
     * The cast requires every holder this adapter creates to implement CommonTabItemViewHolder,
     * and both holder classes do.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder as CommonTabItemViewHolder).bind(
            position,
            mItems[position],
            mOnClickListener,
            mHomeBgColor,
            mLastSelectedPosition,
            mIsShowSelector
        )
    }

    override fun getItemViewType(position: Int): Int {
        return when (mItems[position].hasIcon) {
            true -> TabItemTypes.TEXT_WITH_ICON_TAB.ordinal
            false -> TabItemTypes.TEXT_ONLY_TAB.ordinal
        }
    }

    override fun getItemCount(): Int = mItems.size

    /**
     * Stores the values only. Rows pick them up the next time they are bound.
     */
    fun setData(
        list: List<TabItem>,
        clickListener: OnBottomTabItemClickListener,
        color: Int
    ) {
        mItems = list
        mOnClickListener = clickListener
        mHomeBgColor = color
    }

    /**
     * The old position is notified before being overwritten, so the previously highlighted row is
     * rebound and loses its highlight. The row at the new position is then rebound with it.
     */
    fun updateHighlighterVisibility(isShow: Boolean, position: Int) {
        mIsShowSelector = isShow
        notifyItemChanged(mLastSelectedPosition)
        notifyItemChanged(position)
        mLastSelectedPosition = position
    }

    /**
     * Returns the same list reference that setData stored.
     */
    fun getData(): List<TabItem> = mItems
}
