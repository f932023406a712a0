/*
 * Exercises generated data-binding classes. A standalone TabItemBinding schedules variable changes
 * instead of applying them, and they only reach the views once the root is attached and the main
 * looper idles. The second test checks that a binding's bind() rejects a root inflated from a
 * different layout. JUnit builds a fresh test instance per test, so each test gets its own
 * activity.
 */
package com.inmobi.common_ui.databinding

import android.os.Looper
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.inmobi.common_ui.R
import com.inmobi.common_ui.bottomtabview.model.TabItem
import com.inmobi.common_ui.bottomtabview.util.OnBottomTabItemClickListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BindingTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun aVariableChangeIsBoundOnceTheRootIsAttachedAndTheLoopRuns() {
        val binding = TabItemBinding.inflate(LayoutInflater.from(activity))
        // The binding stores itself on its root under the data-binding tag id, which is how it is
        // found again from the view.
        assertSame(binding, binding.root.getTag(androidx.databinding.library.R.id.dataBinding))
        binding.itemData = TabItem("Games")
        // scheduled, not bound yet
        assertTrue(binding.hasPendingBindings())
        assertEquals("", binding.tabItemTitle.text.toString())

        // Attaching the root and idling the looper lets the scheduled rebind run, so the title
        // shows "Games" and nothing is left pending.
        activity.setContentView(binding.root)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Games", binding.tabItemTitle.text.toString())
        assertFalse(binding.hasPendingBindings())

        binding.itemData = TabItem("News")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("News", binding.tabItemTitle.text.toString())

        var clicked: Pair<Int, TabItem>? = null
        binding.clickListener = object : OnBottomTabItemClickListener {
            override fun onBottomTabClicked(pos: Int, item: TabItem) {
                clicked = pos to item
            }
        }
        // The position is set before the click, so the listener should receive 3 along with the
        // current item "News".
        binding.position = 3
        binding.root.performClick()
        assertEquals(3 to TabItem("News"), clicked)
    }

    @Test
    fun aViewOfAnotherLayoutIsRefusedByTheMapper() {
        // The layout is inflated with no parent, so the root carries only the tag written for
        // tab_item.
        val tabRoot = LayoutInflater.from(activity).inflate(R.layout.tab_item, null)
        try {
            MegaCardViewLayoutBinding.bind(tabRoot)
            fail()
        } catch (e: IllegalArgumentException) {
            // The mapper compares the root's tag against the layout it expects and puts both names
            // in the exception message.
            assertEquals("The tag for mega_card_view_layout is invalid. Received: layout/tab_item_0", e.message)
        }
        // The same root binds without complaint through its own binding class.
        assertSame(tabRoot, TabItemBinding.bind(tabRoot).root)
    }
}
