/*
 * Checks that EnrichFolderViewModel.fetchFoldersApi turns the folders JSON from the app's
 * resources into a zip path and one zap per entry, in file order. The callback arrives later
 * through the main looper, so the test pumps the looper until the result is set or the deadline
 * passes.
 */
package com.inmobi.swish.folder.gamesenrich.viewmodels

import android.os.Looper
import com.selrofen.nostrasurface.folder_ui.compose.data.BaseZap
import com.selrofen.nostrasurface.folder_ui.compose.data.NFFeaturedCardsPageData
import com.selrofen.nostrasurface.folder_ui.compose.data.NFPortraitCardsPageData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EnrichFolderViewModelTest {

    @Test
    fun bundledFoldersJsonBecomesOneZapPerEntry() {
        val app = RuntimeEnvironment.getApplication()
        var result: Pair<String?, List<BaseZap>?>? = null
        EnrichFolderViewModel().fetchFoldersApi(app.resources) { zipUrl, zaps -> result = zipUrl to zaps }
        val deadline = System.currentTimeMillis() + 5000
        // Each idleFor moves the looper clock 10 ms and runs any work that is due; the loop stops
        // once the callback has set result, or after 5 seconds.
        while (result == null && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))

        // If the deadline passed with no callback, result is still null and this throws.
        val (zipUrl, zaps) = result!!
        assertEquals("zips/game-center.zip", zipUrl)
        assertEquals(listOf("featured_card", "portrait_card", "live_tournament", "surprise_me"), zaps!!.map { it.type })
        assertEquals("Play now", (zaps[0] as NFFeaturedCardsPageData).cta.ctaText)
        // single() also asserts that the portrait card holds exactly one item.
        val card = (zaps[1] as NFPortraitCardsPageData).items.single()
        assertEquals("Arcade . Casual", card.tag)
    }
}
