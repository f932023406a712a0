package com.inmobi.uiFolderHomeModule.main.viewmodel

import android.Manifest
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import androidx.fragment.app.FragmentActivity
import com.inmobi.uiFolderHomeModule.startFolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {

    private val app = RuntimeEnvironment.getApplication()

    /** Each session counts the folder open, then asks whether to show the add-widget pop-up. */
    private fun widgetPopupSessions(viewModel: MainViewModel, sessions: Int): List<Int> {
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
        assertEquals(listOf(2, 5, 8), widgetPopupSessions(viewModel, 9))

        val widget = AppWidgetProviderInfo().apply { provider = ComponentName(app, "com.inmobi.uiwidgetmodule.ShoppingAppWidgetProvider") }
        shadowOf(AppWidgetManager.getInstance(app)).apply {
            addInstalledProvider(widget)
            addBoundWidget(7, widget)
        }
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
        assertEquals(listOf(3, 7, 11), prompted)

        repeat(4) { viewModel.incrementAppOpenCount() }
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        assertEquals(false, viewModel.shouldShowNotificationNudge())
    }

    @Test
    fun notificationPromptStaysOffWhenTheFeatureIsOff() {
        startFolder(app, mapOf("FOLDER_SHOW_NOTIFICATION_PROMPT_CONFIG" to """{"isFeatureOn":false}"""))
        val viewModel = MainViewModel(app)
        repeat(3) { viewModel.incrementAppOpenCount() }
        assertEquals(false, viewModel.shouldShowNotificationNudge())
    }
}
