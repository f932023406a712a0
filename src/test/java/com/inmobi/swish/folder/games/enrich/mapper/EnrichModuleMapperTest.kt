/*
 * Checks how EnrichModuleMapper.toOrder builds its position-keyed map from the tiles and the
 * FOLDER_TILE_ORDER remote value. Before each test, the shared remote map is emptied and
 * registered again. Each test then sets or leaves out the order value and compares the
 * position-to-tag map that order() returns.
 */
package com.inmobi.swish.folder.games.enrich.mapper

import com.inmobi.uiFolderHomeModule.remoteConfig
import com.inmobi.swish.folder.games.enrich.modules.FolderFooterEnrichModule
import com.inmobi.uiBaseEnrichModule.BaseTileFragment
import com.inmobi.uiBaseEnrichModule.EnrichModule
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EnrichModuleMapperTest {

    companion object {
        /** The remote values; the mapper keeps the config provider it first sees, so all tests read this map. */
        val remote = HashMap<String, String>()
    }

    @Before
    fun config() {
        // remote lives in the companion, so without this clear an order set by one test would leak
        // into the next.
        remote.clear()
        remoteConfig(remote)
    }

    /**
     * Only the remote tag is read by the mapper here; getTileFragment throws so that any path
     * reaching it fails the test.
     */
    private fun module(tag: String) = object : EnrichModule() {
        override fun getTileFragment(): BaseTileFragment = throw AssertionError("not shown here")
        override fun getCollectionTitle(): String? = null
        override fun getTileRemoteTag(): String = tag
    }

    private val tiles get() = arrayOf(module("CpcZapp"), FolderFooterEnrichModule(), module("AppStatsZapp"), module("DealsZapp"))

    private fun order() = EnrichModuleMapper.toOrder(*tiles).mapValues { it.value.getTileRemoteTag() }

    @Test
    fun remoteOrderPlacesKnownTagsOnceDropsTheOthersAndPutsTheFooterLast() {
        remote["FOLDER_TILE_ORDER"] = """["DealsZapp","Top10Zapp","CpcZapp","DealsZapp"]"""
        // The list repeats DealsZapp and names Top10Zapp, which no given tile carries: DealsZapp
        // takes 0, CpcZapp 1, the repeat and Top10Zapp are skipped, unlisted AppStatsZapp is
        // dropped and the footer is appended at 2.
        assertEquals(mapOf(0 to "DealsZapp", 1 to "CpcZapp", 2 to "FOOTER"), order())

        remote["FOLDER_TILE_ORDER"] = """["FOOTER","AppStatsZapp"]"""
        // When the list names FOOTER itself, the footer sits where it is listed and is not
        // appended a second time.
        assertEquals(mapOf(0 to "FOOTER", 1 to "AppStatsZapp"), order())
    }

    @Test
    fun withoutARemoteOrderTheModulesKeepTheirGivenOrder() {
        assertEquals(mapOf(0 to "CpcZapp", 1 to "FOOTER", 2 to "AppStatsZapp", 3 to "DealsZapp"), order())
        remote["FOLDER_TILE_ORDER"] = "not a list"
        // A value that does not parse as a list falls back to the given order, like no value at
        // all.
        assertEquals(mapOf(0 to "CpcZapp", 1 to "FOOTER", 2 to "AppStatsZapp", 3 to "DealsZapp"), order())
    }
}
