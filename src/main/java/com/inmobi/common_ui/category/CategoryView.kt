/*
 * Builds a tabbed, paged category grid: initialise inflates a layout holding a ViewPager and
 * TabLayout, and assigning pages installs a fragment-state adapter whose getItem calls
 * createPageFragment to build and configure one PageFragment per page. Before real data arrives,
 * setIsShowShimmerPlaceholder(true) installs a caching adapter fed by generated dummyPages
 * instead. The listener, decoration, column count and provider fields are copied into each
 * fragment when it is created, so they should be set before pages. initialise must run before any
 * of this, because the views are lateinit.
 */
package com.inmobi.common_ui.category

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.inmobi.common_ui.R

open class CategoryView(
    val context: Context,
    val manager: FragmentManager
) {
    var onCategoryItemClickListener: CategoryAdapter.OnItemClickListener? = null
    var itemDecoration: RecyclerView.ItemDecoration? = null
    /**
     * Passed as gridSpanCount to each fragment when it is created, so changing it later only
     * affects pages built afterwards.
     */
    var columnCount: Int = 4
    var pageAdapterProvider: (() -> CategoryAdapter)? = null
    /**
     * When null, createPageFragment falls back to a plain PageFragment.
     */
    var pageFragmentProvider: ((position: Int) -> PageFragment)? = null

    /**
     * Chooses whether createPageFragment reads dummyPages or pages, and is cleared whenever pages
     * is assigned.
     */
    private var isShowShimmerPlaceholder = false
    /**
     * Handed to inflate by initialise; with attachToRoot false it only supplies layout params, and
     * the root is never attached here.
     */
    private var parentContainer: ViewGroup? = null

    private fun onSetPage(page: List<Page>) {
        viewPager().adapter?.notifyDataSetChanged()
        // One page or none hides the tab strip, e.g. the seven placeholder items chunked into a
        // single page.
        if (page.size <= 1) tabView().visibility = View.GONE
        else tabView().visibility = View.VISIBLE
    }

    var pages: List<Page> = arrayListOf()
        set(value) {
            isShowShimmerPlaceholder = false
            // A fresh adapter replaces any placeholder adapter, so its cached placeholder
            // fragments are dropped.
            viewPager().adapter = SectionPagerAdapter(manager)
            tabView().setupWithViewPager(viewPager())
            // field is assigned before onSetPage so that the notify call sees the new page count
            // through getCount.
            field = value
            onSetPage(value)
        }

    var dummyPages: List<Page> = arrayListOf()
        set(value) {
            field = value
            // Only notifies whatever adapter is installed; no adapter is swapped here.
            onSetPage(value)
        }


    fun createPageFragment(position: Int): PageFragment {
        val pageFragment = pageFragmentProvider?.invoke(position) ?: PageFragment()
        // The flag is read at creation time, and position must fall within the chosen list or the
        // indexing throws.
        if (isShowShimmerPlaceholder) {
            pageFragment.setPage(dummyPages[position])
        } else {
            pageFragment.setPage(pages[position])
        }
        pageFragment.setIsShowShimmerPlaceholder(isShowShimmerPlaceholder)
        pageFragment.onItemClickListener = onCategoryItemClickListener
        pageFragment.pageAdapterProvider = pageAdapterProvider
        // Without a custom decoration the fragment keeps its null and builds its own default
        // spacing.
        itemDecoration?.let {
            pageFragment.itemDecoration = it
        }
        pageFragment.gridSpanCount = columnCount
        return pageFragment
    }

    inner class SectionPagerAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): Fragment {
            return createPageFragment(position)
        }

        override fun getCount() = pages.size

        override fun notifyDataSetChanged() {
            super.notifyDataSetChanged()
        }
    }


    // Caches the fragments it creates until the data set changes
    inner class ShimmerPlaceholderSectionPagerAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * Keyed by page position; notifyDataSetChanged empties it so that new dummyPages rebuild
         * their fragments.
         */
        private val proxy = mutableMapOf<Int, PageFragment>()

        override fun notifyDataSetChanged() {
            invalidateProxy()
            super.notifyDataSetChanged()
        }

        override fun getItem(position: Int): Fragment {
            var fragment = proxy[position]
            if (fragment == null) {
                fragment = createPageFragment(position)
                proxy[position] = fragment
            }
            return fragment
        }

        fun invalidateProxy() {
            proxy.clear()
        }

        /**
         * Returns the cached fragment or creates and caches one, the same way getItem does.
         */
        fun getFragment(position: Int): PageFragment = getItem(position) as PageFragment

        override fun getCount() = dummyPages.size
    }


    fun createRootView(viewGroup: ViewGroup?): View {
        return LayoutInflater.from(context).inflate(R.layout.layout_category_view, viewGroup, false)
    }


    /**
     * Set by initialise. pages, dummyPages and setIsShowShimmerPlaceholder all read these, so
     * calling them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var root: View
    lateinit var viewPager: ViewPager
    lateinit var tabView: TabLayout


    fun locateViewPager(): ViewPager {
        return view().findViewById(R.id.viewPager)
    }

    fun locateTabView(): TabLayout {
        return view().findViewById(R.id.tabLayout)
    }

    fun initialise() {
        root = createRootView(parentContainer)
        viewPager = locateViewPager()
        tabView = locateTabView()
    }

    fun tabView(): TabLayout {
        return tabView
    }

    fun view(): View {
        return root
    }

    fun viewPager(): ViewPager {
        return viewPager
    }


    /**
     * Passing false only clears the flag; the placeholder adapter stays until pages is assigned.
     */
    fun setIsShowShimmerPlaceholder(isShowShimmerPlaceholder: Boolean) {
        this.isShowShimmerPlaceholder = isShowShimmerPlaceholder
        if (this.isShowShimmerPlaceholder) {
            viewPager().adapter = ShimmerPlaceholderSectionPagerAdapter(manager)
            tabView().setupWithViewPager(viewPager())
            var count = 0
            val items = arrayListOf<CategoryItem>()
            // do-while adds before it tests, so count runs 1 to 7 and seven items are made, which
            // chunked(8) turns into one Page.
            do {
                count++
                items.add(
                    CategoryItem(
                        "",
                        ""
                    )
                )
            } while (count <= 6)
            dummyPages = items.chunked(8).map {
                Page(it.toMutableList())
            }
        }
    }

    fun setCustomPageAdapterProvider(provider: () -> CategoryAdapter) {
        pageAdapterProvider = provider
    }

    fun setCustomPageFragmentProvider(provider: (position: Int) -> PageFragment) {
        pageFragmentProvider = provider
    }

    companion object {
        @JvmStatic
        fun with(context: Context, fragmentManager: FragmentManager): CategoryView {
            return CategoryView(context, fragmentManager).apply {
                initialise()
            }
        }

        @JvmStatic
        fun with(view: View, fragmentManager: FragmentManager): CategoryView {
            // The view must have a ViewGroup parent or the cast throws.
            val container = view.parent as ViewGroup
            return with(container.context, fragmentManager).apply {
                parentContainer = container
            }
        }
    }
}
