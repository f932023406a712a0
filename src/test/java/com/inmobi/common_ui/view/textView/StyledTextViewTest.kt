/*
 * Uses Robolectric's native graphics mode, so text is really measured and drawn. The first test
 * checks that StyledTextView picks its typeface from boolean attributes, defaults to regular
 * Roboto, and carries visibility through a save and restore. The second test checks that
 * StyledTextViewMore leaves short text alone and cuts text beyond maxLines with a coloured
 * "...View More" suffix.
 */
package com.inmobi.common_ui.view.textView

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.inmobi.common_ui.R
import com.inmobi.common_ui.view.utils.Fonts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StyledTextViewTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun theFontFollowsTheFirstFlagInOrderElseRegularRobotoAndVisibilitySurvivesARestore() {
        // Every flag passed in is set to "true" in a built attribute set, so the call with no
        // flags yields the default font.
        fun view(vararg flags: Int) = StyledTextView(activity,
            Robolectric.buildAttributeSet().apply { flags.forEach { addAttribute(it, "true") } }.build())
        // assertSame means Fonts hands back the same Typeface instance on each call for the same
        // context.
        assertSame(Fonts.regularRoboto(activity), view().typeface)
        assertSame(Fonts.boldRoboto(activity), view(R.attr.isRobotoBold).typeface)
        // With both flags set the medium Montserrat face wins, so that flag is checked ahead of
        // bold.
        assertSame(Fonts.mediumMontserrat(activity), view(R.attr.isRobotoBold, R.attr.isMediumMontserrat).typeface)

        val text = view().apply { visibility = View.INVISIBLE }
        // The saved state is expected to be a Bundle, and the restored view must read its
        // visibility back from it.
        val state = text.onSaveInstanceState() as Bundle
        val restored = view()
        restored.onRestoreInstanceState(state)
        assertEquals(View.INVISIBLE, restored.visibility)
    }

    @Test
    fun textPastMaxLinesIsCutWithViewMoreAndShortXmlTextStays() {
        fun view(text: String) = StyledTextViewMore(activity, Robolectric.buildAttributeSet()
            .addAttribute(android.R.attr.maxLines, "2").addAttribute(android.R.attr.text, text).build()).apply {
            layoutParams = ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The view gets a full measure, layout and draw at 300 px wide, so any cutting that
            // depends on the laid-out lines has run before the text is read.
            measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
            layout(0, 0, 300, measuredHeight)
            draw(Canvas(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)))
        }
        assertEquals("Short", view("Short").text.toString())

        // Sixty "word " joined and trimmed is 299 characters. Uncut with the suffix it would be
        // 311, so a length under 300 shows the text was shortened.
        val long = view("word ".repeat(60).trim())
        val shown = long.text.toString()
        assertTrue(shown, shown.endsWith("...View More"))
        assertTrue(shown.length < 300)
        // Exactly one colour span is expected, the suffix's, and it must use the headline text
        // colour.
        val more = (long.text as Spanned).getSpans(0, shown.length, ForegroundColorSpan::class.java).single()
        assertEquals(ContextCompat.getColor(activity, R.color.headline_text_color), more.foregroundColor)
    }
}
