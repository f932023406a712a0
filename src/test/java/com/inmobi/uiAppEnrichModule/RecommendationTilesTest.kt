/*
 * Tests the recommendation tiles (Top 10, passive collection, CPC and 1x3) against the local
 * server this test starts. Each tile is shown in the host activity. appsOf then waits until the
 * tile's list holds the expected names and reads them back. The tests compare those names with the
 * service's lists for two zones, and one test also follows a tap through to the store.
 */
package com.inmobi.uiAppEnrichModule

import com.inmobi.swish.folder.games.idleUntil
import android.app.Application
import android.content.Intent
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.inmobi.swish.folder.games.app.FolderBuildParamsProvider
import com.inmobi.swish.folder.games.enrich.modules.CpcEnrichModule
import com.inmobi.swish.folder.games.enrich.modules.PassiveCollectionEnrichModule
import com.inmobi.swish.folder.games.enrich.modules.RecordingAnalytics
import com.inmobi.swish.folder.games.enrich.modules.show
import com.inmobi.swish.folder.games.enrich.modules.tileHost
import com.inmobi.uiAppEnrichModule.domain.AppEnrichModule
import com.inmobi.uiapprecommendation1x3zapp.AppRecommendation1x3ZappEnrichModule
import com.inmobi.utilmodule.commonEntities.FolderCategory
import com.inmobi.utilmodule.commonEntities.FolderEnrichConstraints
import com.inmobi.utilmodule.commonEntities.PackagesSdkUrl
import com.inmobi.utilmodule.commonEntities.RecommendedSdkUrl
import com.inmobi.utilmodule.commonEntities.StoreInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.LocalServer

@RunWith(RobolectricTestRunner::class)
class RecommendationTilesTest {

    private val activity = tileHost()
    private val app = activity.application as Application
    /**
     * The server's address is used for both fields of RecommendedSdkUrl.
     */
    private val server = LocalServer.start().let { RecommendedSdkUrl(it, it) }
    private val packagesSdkUrl = PackagesSdkUrl("", "", "", "", 20)

    /**
     * The app names the tile lists once the recommendation service has answered as [expected]
     * (the tile first shows the category's cached list, which an earlier zone may have left).
     */
    private fun appsOf(tile: Fragment, expected: List<String>): List<String> {
        val list = tile.requireView().findViewById<LinearLayout>(R.id.recommended_apps_list)
        // Every child of the list is expected to be a TextView; any other child view would throw
        // on the cast.
        fun names() = (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
        // The wait is needed because a cached list from an earlier zone may show before the
        // service answers.
        idleUntil { names() == expected }
        return names()
    }

    /** The service's lists for the two zones, in its order. */
    private val usGames = listOf(
        "Chess Master", "Racing Rivals", "Word Quest", "Tile Match", "Sky Jumper", "Sudoku Daily", "Farm Town",
        "Pinball Pro", "Mahjong Zen", "Cricket Star", "Bubble Pop"
    )
    private val inGames = listOf("Cricket Star", "Ludo Royale", "Carrom Club", "Card Circle")

    @Test
    fun top10TileListsTheZonesFirstTenGamesAndATapOpensTheStorePage() {
        val module = AppEnrichModule(
            AppEnrichModule.LayoutType.LAYOUT_TOP_10, "moto_us_gaming", server, null,
            flowName = FolderCategory.Games, packagesSdkUrl, 0, null, app
        )
        assertEquals("Top10Zapp", module.getTileRemoteTag())
        val tile = activity.show(module.getTileFragment())
        // The zone list has 11 games; the tile shows the first 10, so Bubble Pop is left out.
        assertEquals(usGames.take(10), appsOf(tile, usGames.take(10)))

        // The first row is Chess Master, and tapping it starts a VIEW intent on its store page.
        tile.requireView().findViewById<LinearLayout>(R.id.recommended_apps_list).getChildAt(0).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("market://details?id=com.example.chessmaster", opened.dataString)
    }

    @Test
    fun collectionsTileIsTitledByItsModuleAndListsTheBrandZonesApps() {
        val provider = FolderBuildParamsProvider(app, StoreInfo(0, 0))
        val constraints = FolderEnrichConstraints("US", arrayListOf("en"), FolderCategory.Games, arrayListOf())
        val tile = activity.show(
            PassiveCollectionEnrichModule(app, provider, constraints, "moto_in_gaming", FolderCategory.Games).getTileFragment()
        )
        // The title comes from the module, not from the service's list.
        assertEquals("Top picks for you", tile.requireView().findViewById<TextView>(R.id.recommended_apps_title).text.toString())
        assertEquals(inGames, appsOf(tile, inGames))
    }

    @Test
    fun cpcTileListsAllAppsOfTheCategoryInTheZoneItWasBuiltWith() {
        // The module was built with the moto_in_gaming zone, so it lists all four games of that
        // zone and not the US list.
        val module = CpcEnrichModule(app, RecordingAnalytics(), server, FolderCategory.Games, "moto_in_gaming", packagesSdkUrl)
        assertEquals(inGames, appsOf(activity.show(module.getTileFragment()), inGames))
    }

    @Test
    fun oneByThreeTileShowsTheZonesFirstThreeGrabApps() {
        val module = AppRecommendation1x3ZappEnrichModule(app, null, server, "moto_us_gaming", packagesSdkUrl)
        // These names are not in usGames, so the 1x3 tile takes a different list from the service
        // than the Top 10 tile, even for the same zone.
        val firstThree = listOf("Photo Snap", "Music Wave", "Fit Steps")
        assertEquals(firstThree, appsOf(activity.show(module.getTileFragment()), firstThree))
    }
}
