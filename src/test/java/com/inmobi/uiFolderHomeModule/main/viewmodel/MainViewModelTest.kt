/*
 * Tests three MainViewModel behaviours. The first is the add-widget pop-up schedule, set by two
 * remote intervals. The second is the notification prompt schedule, set by a JSON remote value.
 * The third moves packages from the legacy packages database into the folder's packages and
 * recommendation stores. Each test calls startFolder with its remote values before creating the
 * view model, so the view model reads these values.
 */
package com.inmobi.uiFolderHomeModule.main.viewmodel

import android.Manifest
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import com.inmobi.packagesRepo.PackagesDBUtility
import com.inmobi.packagesmodule.db.PackagesDao_Impl
import com.inmobi.recommendationRepo.model.data.repository.RecommendationDBUtility
import androidx.fragment.app.FragmentActivity
import com.inmobi.uiFolderHomeModule.startFolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.LocalServer

@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {

    private val app = RuntimeEnvironment.getApplication()

    /** Each session counts the folder open, then asks whether to show the add-widget pop-up. */
    private fun widgetPopupSessions(viewModel: MainViewModel, sessions: Int): List<Int> {
        // A new FragmentActivity is built for each call. The result holds the 1-based session
        // numbers in which the pop-up would show, and the counter is raised before each question.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        return (1..sessions).filter {
            viewModel.increaseCounterForWidgetPopup()
            viewModel.shouldOpenWidgetIntent(activity)
        }
    }

    @Test
    fun widgetPopupShowsOnTheFirstShowSessionThenEveryIntervalUntilAWidgetIsPlaced() {
        startFolder(app, mapOf("FOLDER_WIDGET_POPUP_FIRST_SHOW_INTERVAL" to "2", "FOLDER_WIDGET_NUDGE_POPUP_INTERVAL" to "3"))
        val viewModel = MainViewModel(app)
        // The first show comes at session 2, then every 3 sessions after that: 2, 5 and 8 within 9
        // sessions.
        assertEquals(listOf(2, 5, 8), widgetPopupSessions(viewModel, 9))

        // A provider under this app's package, with widget id 7 bound to it, makes a widget count
        // as placed.
        val widget = AppWidgetProviderInfo().apply { provider = ComponentName(app, "com.inmobi.uiwidgetmodule.ShoppingAppWidgetProvider") }
        shadowOf(AppWidgetManager.getInstance(app)).apply {
            addInstalledProvider(widget)
            addBoundWidget(7, widget)
        }
        // The counter keeps running from 9, but with a widget placed none of the next six sessions
        // shows the pop-up.
        assertEquals(emptyList<Int>(), widgetPopupSessions(viewModel, 6))
    }

    @Test
    fun notificationPromptShowsOnTheFirstShowLaunchThenEveryIntervalWhileNotGranted() {
        startFolder(app, mapOf("FOLDER_SHOW_NOTIFICATION_PROMPT_CONFIG" to """{"isFeatureOn":true,"promptSessionForFirstShow":3,"promptShowInterval":4}"""))
        val viewModel = MainViewModel(app)
        val prompted = (1..11).filter {
            viewModel.incrementAppOpenCount()
            viewModel.shouldShowNotificationNudge()
        }
        // The first prompt comes at open 3, then every 4 opens: 3, 7 and 11 out of 11 opens.
        assertEquals(listOf(3, 7, 11), prompted)

        // Four more opens bring the count to 15, which is 11 + 4, an interval session. The false
        // result therefore comes from the granted permission.
        repeat(4) { viewModel.incrementAppOpenCount() }
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        assertEquals(false, viewModel.shouldShowNotificationNudge())
    }

    @Test
    fun notificationPromptStaysOffWhenTheFeatureIsOff() {
        startFolder(app, mapOf("FOLDER_SHOW_NOTIFICATION_PROMPT_CONFIG" to """{"isFeatureOn":false}"""))
        val viewModel = MainViewModel(app)
        repeat(3) { viewModel.incrementAppOpenCount() }
        // With the feature off, no prompt shows after three opens, even though the permission was
        // never granted.
        assertEquals(false, viewModel.shouldShowNotificationNudge())
    }

    @Test
    fun legacyPackagesMoveIntoTheFolderStoresThenTheLegacyDatabaseGoes() {
        LocalServer.start()
        startFolder(app)
        // Installing the package gives it the label Chess, which appears in the migrated row
        // below.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.chess"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.chess"; nonLocalizedLabel = "Chess" }
        })
        PackagesDao_Impl(app).writableDatabase.apply {
            // The second column marks chess as selected and the other package as not selected;
            // stub_syncs holds one package.
            execSQL("INSERT INTO packages VALUES ('com.example.chess', 1), ('com.example.unselected', 0)")
            execSQL("INSERT INTO stub_syncs VALUES ('com.example.wordquest')")
            close()
        }
        MainViewModel(app).syncToMercuryDatabase()
        val legacy = app.getDatabasePath("PackageDatabase")
        val until = System.currentTimeMillis() + 10_000
        // Polls for up to 10 seconds until the legacy database file is gone.
        while (legacy.exists() && System.currentTimeMillis() < until) Thread.sleep(50)
        assertFalse(legacy.exists())

        PackagesDBUtility.getDatabase(app).readableDatabase.rawQuery("SELECT * FROM filtered_apps", null).use { c ->
            assertEquals(1, c.count)
            c.moveToFirst()
            // The row's first three columns are the package, its label and the folder category.
            assertEquals(listOf("com.example.chess", "Chess", "Games"), (0..2).map(c::getString))
        }
        val recommended = RecommendationDBUtility.getDatabase(app).getRecommendedApps("Games")
        assertEquals(11, recommended.size)
        // Of the 11 recommended apps, only the package from stub_syncs is marked selected.
        assertEquals(listOf("com.example.wordquest"), recommended.filter { it.selected }.map { it.packageName })
    }
}
