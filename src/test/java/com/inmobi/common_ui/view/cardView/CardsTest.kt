/*
 * Covers three card widgets. MegaCardView should apply its model to the views immediately, with no
 * looper step. NewsCardView should switch its bookmark icon and first-use helper with the model
 * and hold at most one video view. StyledCardView should take its corner radius from an attribute,
 * or default to 30 dp.
 */
package com.inmobi.common_ui.view.cardView

import android.content.res.Resources
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.inmobi.common_ui.R
import com.inmobi.common_ui.view.newscardview.NewsCardModel
import com.inmobi.common_ui.view.newscardview.NewsCardView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CardsTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun theMegaCardShowsItsModelAtOnceAndHidesAnEmptyOffer() {
        val card = MegaCardView(activity)
        // The offer text, tag text and tag colour string are the fields the later assertions read
        // back.
        card.setCardViewData(CardModel(null, null, "50% off", "Deal", "#FF43A047"))
        val offer = card.findViewById<TextView>(R.id.productOffTxt)
        val tag = card.findViewById<TextView>(R.id.tags)
        assertEquals("50% off", offer.text.toString())
        assertEquals(View.VISIBLE, offer.visibility)
        assertEquals("Deal", tag.text.toString())
        // The colour string becomes the tag's background tint. toInt() is needed because the hex
        // literal is a Long that lies above Int's range.
        assertEquals(0xFF43A047.toInt(), tag.backgroundTintList!!.defaultColor)

        // An empty offer and a null tag are each expected to hide their view.
        card.setCardViewData(CardModel(null, null, "", null, null))
        assertEquals(View.GONE, offer.visibility)
        assertEquals(View.GONE, tag.visibility)

        card.setIsShowShimmerPlaceholder(true)
        // Shimmer mode hides the product layout's root.
        assertEquals(View.GONE, card.productBinding.root.visibility)
    }

    @Test
    fun theNewsCardShowsTheBookmarkStateAndHoldsOneVideoView() {
        val card = NewsCardView(activity)
        val bookmark = card.findViewById<ImageButton>(R.id.bookmarkIcon)
        val model = NewsCardModel("7", 0, "", "", "News", isBookmark = true, isShowFtueHelper = true)
        card.setCardViewData(model)
        // createdFromResId reveals which drawable resource the icon was loaded from.
        assertEquals(R.drawable.bookmarked_icon, shadowOf(bookmark.drawable).createdFromResId)
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.bookmark_ftue_helper).visibility)
        card.setCardViewData(model.copy(isBookmark = false, isShowFtueHelper = false))
        assertEquals(R.drawable.not_bookmarked_icon, shadowOf(bookmark.drawable).createdFromResId)
        assertEquals(View.GONE, card.findViewById<View>(R.id.bookmark_ftue_helper).visibility)
        assertEquals("7", card.getCardViewData()!!.postId)

        val video = View(activity)
        // The video view is given a parent first, so addVideoView must handle a view that is
        // already attached elsewhere. Adding it twice must still leave exactly one child in the
        // container.
        FrameLayout(activity).addView(video)
        card.addVideoView(video)
        card.addVideoView(video)
        val container = card.findViewById<FrameLayout>(R.id.video_player_container_view)
        assertEquals(1, container.childCount)
        card.removeVideoView()
        assertEquals(0, container.childCount)
    }

    @Test
    fun aCardTakesItsRadiusFromTheAttributeElseThirtyDp() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.cardRadius, "12.5").build()
        // The attribute string "12.5" is read as a radius in pixels.
        assertEquals(12.5f, StyledCardView(activity, attrs).radius, 0f)
        // With no attribute, the radius is 30 dp converted to pixels using the system density, for
        // example 60 px at density 2.
        assertEquals(30 * Resources.getSystem().displayMetrics.density, StyledCardView(activity).radius, 0f)
    }
}
