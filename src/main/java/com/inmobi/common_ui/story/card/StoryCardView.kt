package com.inmobi.common_ui.story.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.inmobi.common_ui.R
import com.inmobi.common_ui.view.story.newimpl.StoryWrapper
import com.inmobi.common_ui.view.utils.setTouchListener

/**
 *
 * StoryCardView custom view with list of story
 *
 * */
class StoryCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private var adapter: StoryWrapperAdapter
    private val recyclerView: RecyclerView
    private val linearLayout: LinearLayout = LinearLayout(context)
    private val shimmerView: View

    init {
        // One layout params instance is shared by the container and the list
        val params = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        with(linearLayout) {
            orientation = VERTICAL
            layoutParams = params
        }
        // The placeholder is inflated unattached and then added explicitly at index 0, above the
        // list.
        shimmerView = LayoutInflater
            .from(context)
            .inflate(
                R.layout.story_wrapper_item_placeholder,
                findViewById<ViewGroup>(android.R.id.content), false)
        linearLayout.addView(shimmerView, 0)

        recyclerView = RecyclerView(context)
        recyclerView.setTouchListener()

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.StoryCardView)
        recyclerView.setPadding(
            typedArray.getDimensionPixelOffset(R.styleable.StoryCardView_rv_start_padding, 0),
            0,
            0,
            0
        )
        // Items scroll into the start padding instead of being clipped at its edge.
        recyclerView.clipToPadding = false
        recyclerView.layoutParams = params
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        recyclerView.layoutManager = layoutManager
        adapter = StoryWrapperAdapter()
        recyclerView.adapter = adapter
        // The list sits at index 1 below the placeholder. setIsShowShimmerPlaceholder shows
        // exactly one of the two.
        linearLayout.addView(recyclerView, 1)
        addView(linearLayout)
        // The list is shown by default and the placeholder stays hidden until requested.
        shimmerView.visibility = View.GONE
        typedArray.recycle()

    }

    /**
     * enable Shimmer place holder layout
     */
    fun setIsShowShimmerPlaceholder(isShowShimmerPlaceholder: Boolean) {
        if (isShowShimmerPlaceholder) {
            shimmerView.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        } else {
            shimmerView.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * add item to list
     * @param story
     */
    fun setStories(story: StoryWrapper) {
        adapter.items.add(story)
        // Only the appended position is notified, so existing items are not rebound.
        adapter.notifyItemInserted(adapter.items.size - 1)
    }

    /**
     * set list of stories
     * @param stories list of StoryWrappers to be shown in the horizontal story carousel
     */
    fun setStories(stories: List<StoryWrapper>) {
        // The list is copied into a new mutable list, so later single additions never modify the
        // caller's list.
        adapter.items = stories.toMutableList()
    }

    /**
     * set callback listener of story click
     * @param listener listener that will be notified when a StoryWrapper has been clicked
     */
    fun setOnStoryClickListener(listener: StoryWrapperAdapter.OnItemClickListener) {
        adapter.onItemClickListener = listener
    }

    /**
     * set adapter of story
     * @param adapter
     */
    fun setStoryAdapter(adapter: StoryWrapperAdapter) {
        // Later setStories and setOnStoryClickListener calls act on this adapter.
        this.adapter = adapter
        recyclerView.adapter = adapter
    }

}
