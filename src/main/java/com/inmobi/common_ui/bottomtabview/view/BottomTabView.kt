/*
 * Builds a horizontal bar with a fixed home button at position 0 and a scrolling list of tabs.
 * Each tab's position is shifted by one when mapped to its adapter index. setTabData must run
 * before any click, because it stores the client listener, fills the adapter and wires the home
 * button. Every click passes through an internal listener that first notifies the client, then
 * moves the selection highlight unless the item is a mystery button. The home highlight view and
 * the adapter's highlight are toggled so that just one of them shows.
 */
package com.inmobi.common_ui.bottomtabview.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.inmobi.common_ui.R
import com.inmobi.common_ui.bottomtabview.model.TabData
import com.inmobi.common_ui.bottomtabview.model.TabItem
import com.inmobi.common_ui.bottomtabview.util.OnBottomTabItemClickListener
import com.inmobi.common_ui.bottomtabview.view.adapter.TabListAdapter

class BottomTabView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mHomeButton: ImageButton
    private lateinit var mItemSelectedHighlighter: View
    private lateinit var mTabAdapter: TabListAdapter

    /**
     * Replaced in init by the themed homeBgColor, which defaults to white, and later passed to the
     * adapter in setTabData.
     */
    private var mHomeBgColor: Int = Color.BLACK
    private lateinit var mInternalClickListener: OnBottomTabItemClickListener
    private lateinit var mClientClickListener: OnBottomTabItemClickListener

    init {
        inflate(context, R.layout.bottom_tab, this)
        mRecyclerView = findViewById(R.id.bottom_tab_rv)
        mHomeButton = findViewById(R.id.home_button)
        mItemSelectedHighlighter = findViewById(R.id.selected_highlighter)
        mTabAdapter = TabListAdapter()

        configureTheme(attrs)

        // Forwards to mClientClickListener, which is lateinit, so any click before setTabData runs
        // fails with an uninitialized-property exception.
        mInternalClickListener = object : OnBottomTabItemClickListener {
            override fun onBottomTabClicked(pos: Int, item: TabItem) {
                mClientClickListener.onBottomTabClicked(pos, item)
                // Mystery buttons still notify the client but leave the current highlight where it
                // is.
                if (item.isGamesMysteryButton) return
                updateSelectorHighlightView(pos)
            }
        }
    }

    /**
     * Runs from setTabData, so the adapter is attached only once it holds data, and each call
     * installs a new layout manager.
     */
    private fun configureRecyclerView() {
        val layoutManager = LinearLayoutManager(
            mRecyclerView.context, HORIZONTAL, false
        )
        mRecyclerView.layoutManager = layoutManager

        (mRecyclerView.itemAnimator as androidx.recyclerview.widget.SimpleItemAnimator).supportsChangeAnimations =
            false
        mRecyclerView.adapter = mTabAdapter
        mRecyclerView.overScrollMode = OVER_SCROLL_NEVER
    }

    @SuppressLint("Recycle")
    private fun configureTheme(attrs: AttributeSet?) {
        val attributes = context.theme.obtainStyledAttributes(
            attrs, R.styleable.BottomTabView, 0, 0
        )

        mHomeBgColor =
            attributes.getColor(R.styleable.BottomTabView_homeBgColor, Color.parseColor("#ffffff"))
        attributes.recycle()
        // Recolors the button's existing background in place; any other drawable type keeps its
        // original color.
        val drawable = mHomeButton.background
        if (drawable is ShapeDrawable) {
            drawable.paint.color = mHomeBgColor
        } else if (drawable is GradientDrawable) {
            drawable.setColor(mHomeBgColor)
        } else if (drawable is ColorDrawable) {
            drawable.color = mHomeBgColor
        }
    }

    /**
     * Position 0 means the home button, and any other pos maps to adapter index pos - 1, so pos 3
     * hides the home highlight and highlights adapter index 2.
     */
    private fun updateSelectorHighlightView(pos: Int) {
        if (pos == 0) {
            mItemSelectedHighlighter.visibility = VISIBLE
            mTabAdapter.updateHighlighterVisibility(false, -1)
        } else {
            mItemSelectedHighlighter.visibility = GONE
            mTabAdapter.updateHighlighterVisibility(true, pos - 1)
        }
    }


    /**
     * Moves the highlight without notifying the client; list tabs are scrolled into view first and
     * highlighted after a 100 ms delay.
     */
    fun selectTabItem(pos: Int) {
        if (pos == 0) {
            updateSelectorHighlightView(pos)
        } else {
            mRecyclerView.scrollToPosition(pos - 1)
            mRecyclerView.postDelayed({ updateSelectorHighlightView(pos) }, 100)
        }
    }

    /**
     * Matches tabs by title, so the first tab with an equal title wins, and here pos is the raw
     * adapter index rather than the shifted one.
     */
    fun sendClickEventToBottomView(item: TabItem) {
        if (item.title == "Home") {
            mHomeButton.callOnClick()
            return
        }
        for ((pos, tab) in mTabAdapter.getData().withIndex()) {
            if (tab.title == item.title) {
                mRecyclerView.scrollToPosition(pos)
                // Give the scroll time to lay out the item before clicking it
                mRecyclerView.postDelayed({
                    mRecyclerView.layoutManager?.findViewByPosition(pos)?.performClick()
                }, 100)
                break
            }
        }
    }

    fun setTabData(data: TabData, clickListener: OnBottomTabItemClickListener) {
        mClientClickListener = clickListener
        // Hands the internal listener to the adapter, not the client's, so every tab click also
        // updates the highlight.
        mTabAdapter.setData(data.tabItems, mInternalClickListener, mHomeBgColor)
        configureRecyclerView()
        configureHomeButton()
    }

    private fun configureHomeButton() {
        mHomeButton.setOnClickListener {
            // Reports position 0 with a new TabItem titled Home, the same title that
            // sendClickEventToBottomView checks for.
            mInternalClickListener.onBottomTabClicked(0, TabItem("Home"))
        }
    }
}
