/*
 * Shows story wrappers as a horizontally scrolling row: a LinearLayout holds one RecyclerView,
 * which is laid out horizontally and filled to the parent's size. The setters write straight into
 * the current StoryWrapperAdapter. That adapter holds both the list and the click listener.
 */
package com.inmobi.common_ui.view.story.newimpl

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class StoryView @JvmOverloads constructor(context: Context, attributeSets: AttributeSet? = null) :
    LinearLayout(context, attributeSets) {
    /**
     * Can be replaced through setStoryAdapter, and every later setter then acts on the new
     * adapter. Items and a listener already given to the old adapter do not carry over.
     */
    private var adapter: StoryWrapperAdapter = StoryWrapperAdapter()
    private val recyclerView: RecyclerView = RecyclerView(context)

    init {
        recyclerView.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL // Set to horizontal
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        addView(recyclerView)
    }

    fun setStories(story: StoryWrapper) {
        // Appends a single StoryWrapper to the list
        adapter.items.add(story)
        // The new item sits at the last index, so with 3 items the add makes the size 4 and
        // position 3 is announced.
        adapter.notifyItemInserted(adapter.items.size - 1)
    }

    fun setStories(stories: List<StoryWrapper>) {
        // Logic to set the list of StoryWrapper objects
        adapter.items = stories.toMutableList()
    }

    fun setOnStoryClickListener(onItemClickListener: StoryWrapperAdapter.OnItemClickListener) {
        // Logic to set the onItemClickListener
        adapter.onItemClickListener = onItemClickListener
    }

    /**
     * Both the field and the RecyclerView must point at the same adapter, or later setStories
     * calls would update a list that is not on screen.
     */
    fun setStoryAdapter(adapter: StoryWrapperAdapter) {
        this.adapter = adapter
        recyclerView.adapter = adapter
    }
}
