/*
 * Robolectric tests for single folder tiles: an ad banner, notifications, a column of tiles, app
 * stats and the footer. Each tile is added through show() to the host activity that tileHost()
 * builds. The tests then press the tile's buttons, act on the shadowed permission, notification
 * and usage-stats services, and read what the shadowed activity recorded as started or requested.
 * They check texts, visibility and the events kept by RecordingAnalytics.
 */
package com.inmobi.swish.folder.games.enrich.modules

import android.Manifest
import android.app.NotificationManager
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.inmobi.appStats.startOfDay
import com.inmobi.enrichrecyclermodule.EnrichRecyclerContainerFragment
import com.inmobi.folderadprovider.adapters.GamAdapter
import com.inmobi.installer.logger.EnableNotificationFragment
import com.inmobi.swish.folder.games.app.FolderBuildParamsProvider
import com.inmobi.uiFolderHomeModule.texts
import com.inmobi.utilmodule.commonEntities.FolderCategory
import com.inmobi.utilmodule.commonEntities.FolderEnrichConstraints
import com.inmobi.utilmodule.commonEntities.MesonAdsCredential
import com.inmobi.utilmodule.commonEntities.PackagesSdkUrl
import com.inmobi.utilmodule.commonEntities.StoreInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder

@RunWith(RobolectricTestRunner::class)
class FolderTilesTest {

    /**
     * JUnit makes a new test-class instance for every test method, so each test gets a fresh
     * activity and fresh shadow state.
     */
    private val activity = tileHost()
    private val packagesSdkUrl = PackagesSdkUrl("http://127.0.0.1/stage/", "http://127.0.0.1/", "", "", 20)

    /**
     * The view must hold a TextView with this id; otherwise the text access throws.
     */
    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test
    fun adBannerTileAsksGamForTheNativeBannerAndFoldsAwayOnNoFill() {
        // This builds the adapter that GamAdapter.getInstance() returns further down, so it has to
        // come first.
        GamAdapter.build(activity, false, RecordingAnalytics())
        val credential = MesonAdsCredential("meson", "client", "/gam/banner", true, "/gam/native-banner")
        val tile = activity.show(NativeAdBannerModule(credential, null, GamAdapter.getInstance()).getTileFragment())
        // The expected no-fill outcome is a GONE root view, so the tile takes up no space in the
        // folder.
        assertEquals(View.GONE, tile.requireView().visibility)
    }

    @Test
    fun notificationTileAsksForThePermissionAndTracksTheAnswer() {
        val analytics = RecordingAnalytics()
        val tile = activity.show(
            NotificationEnrichModule(activity, packagesSdkUrl, FolderCategory.Games, analytics).getTileFragment()
        ) as EnableNotificationFragment
        val view = tile.requireView()
        assertEquals("Notifications", text(view, com.velvetro.uinotificationmodule.R.id.notificationTileTitle))
        // Before any click, the enable prompt group is shown and the check prompt is not asserted
        // yet.
        assertEquals(View.VISIBLE, tile.holder.groupEnablePrompt.visibility)
        assertEquals("Enable", tile.holder.enableButton.text.toString())

        // The click has to reach the host activity's permission request; the shadow keeps the last
        // request so its code and permissions can be replayed.
        tile.holder.enableButton.performClick()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // The grant goes into the shadow before the result is delivered, so the permission state
        // agrees with the PERMISSION_GRANTED result passed below.
        shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))

        // Exactly two events are recorded, in this order: the click, then the grant.
        assertEquals(
            listOf(EnableNotificationFragment.EVENT_ENABLE_CLICK, EnableNotificationFragment.EVENT_PERMISSION_GRANTED),
            analytics.events.map { it.first }
        )
        // The grant event's parameters carry the folder category name taken from
        // FolderCategory.Games.
        assertEquals("Games", analytics.events.last().second["folder_category"])
        // Once the permission is granted, the tile switches to the check prompt and disables the
        // button so it cannot be pressed again.
        assertEquals(View.VISIBLE, tile.holder.groupCheckPrompt.visibility)
        assertTrue(!tile.holder.enableButton.isEnabled)
    }

    @Test
    fun notificationTileOpensTheSettingsWhenThePermissionIsGrantedButNotificationsAreOff() {
        shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The permission is held but notifications are off at the NotificationManager, so the
        // click has nothing to request and goes to the app's notification settings instead.
        shadowOf(activity.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val tile = activity.show(
            NotificationEnrichModule(activity, packagesSdkUrl, FolderCategory.Games, RecordingAnalytics()).getTileFragment()
        ) as EnableNotificationFragment
        tile.holder.enableButton.performClick()
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun theFolderColumnShowsEachTilesTitleOnceWhetherTheTileOrTheColumnDrawsIt() {
        val provider = FolderBuildParamsProvider(activity.application, StoreInfo(0, 0))
        val constraints = FolderEnrichConstraints("US", arrayListOf("en"), FolderCategory.Games, arrayListOf())
        // The column gets the modules keyed by position 0 to 2, and it or the tile may draw the
        // title.
        val column = activity.show(EnrichRecyclerContainerFragment.newInstance(mapOf(
            0 to NotificationEnrichModule(activity, packagesSdkUrl, FolderCategory.Games),
            1 to PassiveCollectionEnrichModule(activity, provider, constraints, "moto_in_gaming", FolderCategory.Games),
            2 to AppStatsEnrichModule(activity, packagesSdkUrl, null)
        )))
        val titles = listOf("Notifications", "Top picks for you", "Your app usage")
        // The filter drops every other text, so the list equals titles only if each title appears
        // exactly once and in key order.
        assertEquals(titles, texts(column.requireView()).filter { it in titles })
    }

    @Test
    fun appStatsTileShowsTodaysUsageFromTheDevice() {
        val now = System.currentTimeMillis()
        val usage = shadowOf(activity.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager)
        // Each entry spans the day from startOfDay(now) to now; minutes times 60,000 gives the
        // foreground time in milliseconds.
        fun add(pkg: String, minutes: Long) = usage.addUsageStats(
            UsageStatsManager.INTERVAL_DAILY,
            UsageStatsBuilder.newBuilder().setPackageName(pkg).setFirstTimeStamp(startOfDay(now))
                .setLastTimeStamp(now).setTotalTimeInForeground(minutes * 60_000).build()
        )
        add("com.example.chess", 50)
        add(activity.packageName, 75)
        val tile = activity.show(AppStatsEnrichModule(activity, packagesSdkUrl, null).getTileFragment())
        val view = tile.requireView()
        // 50 + 75 = 125 minutes, shown as 2 h 5 min across the 2 packages.
        assertEquals("2 h 5 min in 2 apps today", text(view, com.inmobi.appStats.R.id.app_stats_total))
        // Apps are listed longest first: this app at 75 minutes (1 h 15 min) above chess at 50.
        // The chess package is not installed, so it appears by its package name. Name and time are
        // separated by two spaces and rows by a newline.
        assertEquals(
            "${activity.applicationInfo.loadLabel(activity.packageManager)}  1 h 15 min\ncom.example.chess  50 min",
            text(view, com.inmobi.appStats.R.id.app_stats_top_apps)
        )
    }

    @Test
    fun footerTileClosesTheFolder() {
        val tile = activity.show(FolderFooterEnrichModule().getTileFragment())
        // The footer tile's root view is itself the TextView.
        assertEquals("You have reached the end of the folder", (tile.requireView() as TextView).text.toString())
    }
}
