/*
 * Builds one vertical column inside a Robolectric activity, adds each control with sample data,
 * and lets the main looper run. It then checks the texts found on visible views, the View More cut
 * and a tab tap, and finally saves a drawing of the screen. The 1400 dp tall qualifier gives room
 * for every control in one column, and native graphics mode lets the bitmaps really be drawn.
 */
package com.inmobi.common_ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.inmobi.common_ui.bottomtabview.model.TabData
import com.inmobi.common_ui.bottomtabview.model.TabItem
import com.inmobi.common_ui.bottomtabview.util.OnBottomTabItemClickListener
import com.inmobi.common_ui.bottomtabview.view.BottomTabView
import com.inmobi.common_ui.category.CategoryItem
import com.inmobi.common_ui.category.CategoryView
import com.inmobi.common_ui.category.Page
import com.inmobi.common_ui.story.StoryView
import com.inmobi.common_ui.story.card.StoryCardView
import com.inmobi.common_ui.view.cardView.CardModel
import com.inmobi.common_ui.view.cardView.MegaCardView
import com.inmobi.common_ui.view.newscardview.NewsCardModel
import com.inmobi.common_ui.view.newscardview.NewsCardView
import com.inmobi.common_ui.view.story.newimpl.StoryWrapper
import com.inmobi.common_ui.view.textView.StyledTextView
import com.inmobi.common_ui.view.textView.StyledTextViewMore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The example of the common_ui controls: each one on one screen with sample data, the cards bound
 * through data binding; the screen is written to target/screens/common_ui.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1400dp")
class CommonUiExampleTest {

    @Test
    fun showsEveryControlWithSampleData() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val screen = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        activity.setContentView(screen)
        // Full width and natural height; reused for every control except the story player, which
        // gets a fixed 120 px height.
        val wrap = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val tabs = BottomTabView(activity)
        // Collects the positions the tab listener reports; checked after the tap near the end.
        val tapped = mutableListOf<Int>()
        tabs.setTabData(
            TabData(tabItems = listOf(TabItem("Games"), TabItem("Stories", ColorDrawable(Color.RED)), TabItem("News"))),
            object : OnBottomTabItemClickListener {
                override fun onBottomTabClicked(pos: Int, item: TabItem) {
                    tapped += pos
                }
            })
        screen.addView(tabs, wrap)

        val categories = CategoryView.with(activity, activity.supportFragmentManager)
        // The category view is hosted in a FrameLayout with a freshly generated id. Its pages are
        // set after it is added to the screen.
        screen.addView(FrameLayout(activity).apply { id = View.generateViewId(); addView(categories.view()) }, wrap)
        // Six items, Category 1 to Category 6, all on one page; only Category 1 is asserted.
        categories.pages = listOf(Page((1..6).map { CategoryItem("Category $it", "") }))

        screen.addView(StoryCardView(activity).apply {
            setStories(listOf(StoryWrapper("Puzzle", "", ""), StoryWrapper("Racing", "", "")))
        }, wrap)
        // Written with its full name because the imported StoryView comes from another package and
        // has the same simple name.
        screen.addView(com.inmobi.common_ui.view.story.newimpl.StoryView(activity).apply {
            setStories(listOf(StoryWrapper("Arcade", "", ""), StoryWrapper("Cards", "", "")))
        }, wrap)
        // Each page gets a centred white-on-grey text numbered from 1, so page 0 shows "Story page
        // 1".
        val player = StoryView(activity).apply {
            setContentBinder(object : StoryView.ContentBinder {
                override fun bind(contentView: View, pageNumber: Int) {
                    (contentView as ViewGroup).removeAllViews()
                    contentView.addView(TextView(context).apply {
                        text = "Story page ${pageNumber + 1}"
                        gravity = Gravity.CENTER
                        setTextColor(Color.WHITE)
                        setBackgroundColor(Color.DKGRAY)
                    }, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                }
            })
        }
        screen.addView(player, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120))
        // Beyond this call, the test checks only that some "Story page" text appears.
        player.begin(3)

        screen.addView(MegaCardView(activity).apply {
            setCardViewData(CardModel(null, null, "50% off all puzzles", "Deal", "#FF43A047"))
        }, wrap)
        screen.addView(NewsCardView(activity).apply {
            setCardViewData(NewsCardModel("1", 0, "", "", "News", productOffer = "New racing season", isBookmark = true))
        }, wrap)
        screen.addView(StyledTextView(activity).apply { text = "Styled text" }, wrap)
        // maxLines 2 and isRobotoBold arrive through an attribute set, the way XML inflation would
        // pass them.
        val more = StyledTextViewMore(activity, Robolectric.buildAttributeSet()
            .addAttribute(android.R.attr.maxLines, "2").addAttribute(R.attr.isRobotoBold, "true").build())
        more.text = "A long styled text that runs past its two lines is cut at a word and ends in a link to the rest of it"
        screen.addView(more, wrap)
        // Runs the queued main-looper work so posted layout and bindings finish before any text is
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        val texts = mutableListOf<String>()
        // Walks the tree from the screen, keeping only non-empty texts of visible views.
        collectTexts(screen, texts)
        for (t in listOf("Games", "Stories", "News", "Category 1", "Puzzle", "Arcade",
                "50% off all puzzles", "Deal", "New racing season", "Styled text")) {
            assertTrue("$t on screen: $texts", t in texts)
        }
        // Only the prefix is checked, since the page shown is not asserted.
        assertTrue(texts.any { it.startsWith("Story page") })
        // The View More ending is asserted after this first draw of the whole screen.
        screen.draw(Canvas(Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)))
        assertTrue(more.text.toString(), more.text.endsWith("...View More"))
        // a tap on a tab moves the selection and calls the listener
        val tabList = tabs.findViewById<RecyclerView>(R.id.bottom_tab_rv)
        // Adapter position 1 is the Stories tab, yet the listener receives 2. Reported positions
        // run one above the row, with 0 kept for the home button, as BottomTabViewTest also shows.
        tabList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(2), tapped)

        // A second drawing after the tap, so the saved image shows the new selection.
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        // The directory must exist first; opening a stream in a missing directory throws
        // FileNotFoundException.
        File("target/screens").mkdirs()
        // PNG is lossless, so the quality of 100 has no effect on the output.
        File("target/screens/common_ui.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun collectTexts(view: View, out: MutableList<String>) {
        // Stops at a view that is not VISIBLE, so nothing inside an invisible or gone subtree
        // counts as on screen.
        if (view.visibility != View.VISIBLE) return
        // Empty texts are skipped; a TextView that is also a ViewGroup is both recorded and
        // walked.
        if (view is TextView && view.text.isNotEmpty()) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), out)
    }
}
