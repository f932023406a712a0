/*
 * Shows one Page as a RecyclerView grid. The owner configures it through setPage,
 * setIsShowShimmerPlaceholder and public fields before it is displayed. onCreateView inflates the
 * layout, and onViewCreated then builds the grid layout manager, the spacing decoration and either
 * a placeholder adapter or the regular CategoryAdapter with its click listener. Configuration
 * lives in plain fields rather than arguments, so the fragment holds only what its creator set on
 * this instance.
 */
package com.inmobi.common_ui.category

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.inmobi.common_ui.R

open class PageFragment : Fragment() {


    /**
     * Converts dp to pixels using the display density and truncates, e.g. 10 at density 2.75 gives
     * 27.5, so 27.
     */
    private fun Int.toDp(): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this.toFloat(),
            resources.displayMetrics
        ).toInt()
    }

    lateinit var root: View
    lateinit var recyclerView: RecyclerView

    var mPage: Page? = null
    var onItemClickListener: CategoryAdapter.OnItemClickListener? = null
    var itemDecoration: RecyclerView.ItemDecoration? = null
    var mIsShowShimmerPlaceHolder = false

    /**
     * Read when onViewCreated builds the layout manager and the default decoration, so it must be
     * set before the view exists.
     */
    var gridSpanCount = DEFAULT_GRID_SPAN
    var pageAdapterProvider: (() -> CategoryAdapter)? = null

    /**
     * Initialised only in the non-placeholder branch of onViewCreated.
     */
    lateinit var categoryAdapter: CategoryAdapter
    lateinit var categoryAdapterPlaceholder: CategoryAdapterPlaceholder

    companion object {
        const val DEFAULT_GRID_SPAN = 4
    }

    fun setPage(page: Page) {
        mPage = page
    }

    fun setIsShowShimmerPlaceholder(isShowShimmerPlaceholder: Boolean) {
        mIsShowShimmerPlaceHolder = isShowShimmerPlaceholder
    }

    fun layoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(context, gridSpanCount)
    }

    fun itemDecorator(): RecyclerView.ItemDecoration {
        // A supplied decoration wins; the default is built from dp values converted to pixels and
        // the same span count as the grid.
        return itemDecoration ?: GridSpacingItemDecoration(10.toDp(), 34.toDp(), gridSpanCount, false)
    }

    fun createRootView(container: ViewGroup?): View {
        return LayoutInflater.from(context)
            .inflate(R.layout.fragment_category_page, container, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        root = createRootView(container)
        return root
    }

    fun categoryAdapter(): CategoryAdapter {
        // Falls back to a plain CategoryAdapter when no provider is set.
        return pageAdapterProvider?.invoke() ?: CategoryAdapter()
    }

    fun categoryAdapterPlaceholder(): CategoryAdapterPlaceholder {
        return CategoryAdapterPlaceholder()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = locateRecyclerView()
        recyclerView().layoutManager = layoutManager()
        recyclerView().addItemDecoration(itemDecorator())
        // The placeholder branch appends items with addItems and sets no click listener.
        if (mIsShowShimmerPlaceHolder) {
            categoryAdapterPlaceholder = categoryAdapterPlaceholder()
            recyclerView().adapter = categoryAdapterPlaceholder
            mPage?.let {
                categoryAdapterPlaceholder.addItems(it.category)
            }
        } else {
            categoryAdapter = categoryAdapter()
            recyclerView().adapter = categoryAdapter
            mPage?.let {
                categoryAdapter.setItems(it.category)
            }
            // The listener is copied as it stands at view creation, so later changes to
            // onItemClickListener are not passed on.
            categoryAdapter.onItemClickListener = onItemClickListener
        }
    }

    fun locateRecyclerView(): RecyclerView {
        // Depends on root having been set by onCreateView.
        return root().findViewById(R.id.recyclerView)
    }

    fun recyclerView(): RecyclerView {
        return recyclerView
    }

    /**
     * Throws UninitializedPropertyAccessException in placeholder mode or before onViewCreated,
     * because categoryAdapter is assigned only there.
     */
    fun refresh() {
        categoryAdapter.notifyDataSetChanged()
    }


    fun root(): View {
        return root
    }


}
