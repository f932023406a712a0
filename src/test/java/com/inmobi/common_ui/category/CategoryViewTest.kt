/*
 * Drives a CategoryView inside a Robolectric activity through three states: shimmer placeholder
 * mode, a two-page list and a one-page list. After each change the main looper is idled so posted
 * work runs before the assertions. The checks cover tab visibility, the grid's adapter type and
 * item count, and a cell click reaching the listener with its position and title.
 */
package com.inmobi.common_ui.category

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.inmobi.common_ui.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CategoryViewTest {

    @Test
    fun pagesShowTabsOnlyWhenSeveralAndPlaceholderModeShowsSevenBlankCells() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val categories = CategoryView.with(activity, activity.supportFragmentManager)
        activity.setContentView(FrameLayout(activity).apply { addView(categories.view()) })
        val clicked = mutableListOf<Pair<Int, String>>()
        categories.onCategoryItemClickListener = object : CategoryAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, item: Category.Item) {
                clicked += position to item.title
            }
        }
        val looper = shadowOf(Looper.getMainLooper())
        // This is a function rather than a stored value, so each assertion reads whichever grid
        // the pager holds at that moment.
        fun grid() = categories.viewPager().findViewById<RecyclerView>(R.id.recyclerView)

        categories.setIsShowShimmerPlaceholder(true)
        looper.idle()
        assertEquals(View.GONE, categories.tabView().visibility)
        // Placeholder mode swaps in CategoryAdapterPlaceholder, which is expected to report seven
        // cells.
        assertEquals(7, grid().adapter!!.itemCount)
        assertEquals(CategoryAdapterPlaceholder::class.java, grid().adapter!!.javaClass)

        categories.pages = listOf(Page(listOf(CategoryItem("Puzzle", ""), CategoryItem("Racing", ""))),
            Page(listOf(CategoryItem("Cards", ""))))
        looper.idle()
        assertEquals(View.VISIBLE, categories.tabView().visibility)
        assertEquals(2, categories.tabView().tabCount)
        // Position 1 of the first page is "Racing", so the listener should record exactly the pair
        // (1, "Racing").
        grid().findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(listOf(1 to "Racing"), clicked)

        // Dropping to a single page is expected to hide the tabs again.
        categories.pages = listOf(Page(listOf(CategoryItem("Cards", ""))))
        looper.idle()
        assertEquals(View.GONE, categories.tabView().visibility)
    }
}
