/*
 * Drives the folder home. onCreate runs the view model's start-up work once per fresh creation,
 * and onCreateView stacks three slots vertically. onViewCreated then fills the organizer and tile
 * slots with child fragments. The add-widget dialog serves both the launch path and the activity's
 * deep-link path, and its answer goes to the view model, to analytics and to any waiting
 * WidgetPopupProvider.
 */
package com.inmobi.uiFolderHomeModule.main.view

import android.Manifest
import android.appwidget.AppWidgetManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.inmobi.enrichrecyclermodule.EnrichRecyclerContainerFragment
import com.inmobi.inappcore.InAppUpdateHelper
import com.inmobi.packagesRepo.PackagesRepoSDK
import com.inmobi.uiFolderHomeModule.R
import com.inmobi.uiFolderHomeModule.main.view.otherfolder.OtherFolderRVAdapter
import com.inmobi.uiFolderHomeModule.main.viewmodel.MainViewModel
import com.inmobi.uiOrganizerModule.organizer.FolderHomeOrganizerFragment
import com.inmobi.utilmodule.commonEntities.WidgetPopupProvider
import com.inmobi.utilmodule.functions.GlobalFunctions

/**
 * The folder home: the apps of the other folders in a row, the organizer, then the folder's tiles (none
 * while the settings' switch has turned them off). On each launch it runs the view model's jobs (events,
 * replay, configs, recommendations, other folders, migration) and its decisions: force update, add-widget
 * pop-up, notification prompt.
 */
class FolderHomeFragment : Fragment() {

    /**
     * widgetPopupModel lives in the companion, so it outlives every instance of this fragment.
     */
    companion object {
        /** Who asked for the add-widget pop-up, to hear its outcome. */
        val widgetPopupModel = WidgetPopupModel()
    }

    class WidgetPopupModel {
        var widgetPopupProvider: WidgetPopupProvider? = null
    }

    /**
     * The view model is scoped to this fragment, so a configuration change keeps it while a new
     * fragment gets a new one.
     */
    private val viewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored fragment skips all start-up work, so a rotation does not count another open,
        // resend events or show a dialog again.
        if (savedInstanceState != null) return
        viewModel.incrementAppOpenCount()
        // The first-launch event goes out only while the saved flag is unset, and the flag is set
        // right after.
        if (!viewModel.getAppOpened(false)) {
            viewModel.trackFolderFirstLaunchEvent(requireActivity().intent.extras)
            viewModel.saveAppOpened(true)
        }
        viewModel.trackFolderLaunchEvent()
        viewModel.syncLocalEvents()
        viewModel.syncToMercuryDatabase()
        viewModel.downloadAllConfigs()
        viewModel.fetchRecommendedApps()
        viewModel.getOtherFoldersData(PackagesRepoSDK(requireContext()))
        viewModel.checkForGaidReset()
        viewModel.increaseCounterForWidgetPopup()
        // At most one prompt appears per launch, in priority order: force update, then the widget
        // pop-up, then the notification prompt.
        when {
            viewModel.isForceUpdateAvailable() -> showForceUpdate()
            requireActivity().intent.dataString == viewModel.deepLinks.widgetPopupDeepLink ||
                viewModel.shouldOpenWidgetIntent(requireActivity()) -> showWidgetPopup()
            viewModel.shouldShowNotificationNudge() -> {
                // The prompt is recorded as shown before the system permission request is made.
                GlobalFunctions.setNotificationPromptShown(viewModel.coreSdkPreferences, true)
                requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 0)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val otherApps = RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
        // Each emission replaces the adapter with a new one built over the new list.
        viewModel.otherAppsData.observe(viewLifecycleOwner) { otherApps.adapter = OtherFolderRVAdapter(it) }
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(otherApps)
            // The child transactions in onViewCreated replace into these ids, so both slots need
            // them.
            addView(FrameLayout(context).apply { id = R.id.folder_organizer_container })
            addView(FrameLayout(context).apply { id = R.id.folder_tiles_container })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With enrich turned off, the tile container is still created, just with an empty map.
        val tiles = if (!viewModel.preferences.isEnrichEnabled()) emptyMap()
            else viewModel.folderLaunchParams.getEnrichZaps(null).orEmpty()
        childFragmentManager.beginTransaction()
            .replace(R.id.folder_organizer_container, FolderHomeOrganizerFragment())
            .replace(R.id.folder_tiles_container, EnrichRecyclerContainerFragment.newInstance(tiles))
            .commit()
    }

    private fun showForceUpdate() {
        val helper = viewModel.inAppCoreSdk.inAppUpdateHelper
        // The dialog cannot be cancelled, so back or an outside tap cannot dismiss it.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.update_required)
            .setMessage(R.string.folder_update_message)
            .setCancelable(false)
            .setPositiveButton(R.string.update_now) { _, _ -> InAppUpdateHelper.onUpdateViewClick(helper, view) }
            .show()
    }

    /** Offers to pin the folder widget; the provider that asked hears whether the launcher was asked to. */
    fun showWidgetPopup() {
        // The flag stays raised while the dialog is up; each of the three exits below clears it
        // through onWidgetPopupAnswer.
        viewModel.isWidgetAddPopUpOpened = true
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.folder_widget_popup_title)
            .setPositiveButton(R.string.folder_widget_popup_add) { _, _ -> onWidgetPopupAnswer(requestPinWidget()) }
            .setNegativeButton(R.string.folder_widget_popup_later) { _, _ -> onWidgetPopupAnswer(false) }
            .setOnCancelListener { onWidgetPopupAnswer(false) }
            .show()
    }

    private fun requestPinWidget(): Boolean {
        val manager = AppWidgetManager.getInstance(requireContext()) ?: return false
        // Takes the first installed widget provider of this package. The result is false when
        // there is none, when pinning is unsupported, or when the request returns false.
        val provider = manager.installedProviders.firstOrNull { it.provider.packageName == requireContext().packageName }
        return provider != null && manager.isRequestPinAppWidgetSupported &&
            manager.requestPinAppWidget(provider.provider, null, null)
    }

    private fun onWidgetPopupAnswer(status: Boolean) {
        viewModel.isWidgetAddPopUpOpened = false
        viewModel.setWidgetPopUpAction(status)
        // The event carries STATUS as the text "true" or "false".
        viewModel.trackEvents("FOLDER_WIDGET_POPUP", hashMapOf("STATUS" to status.toString()))
        widgetPopupModel.widgetPopupProvider?.onWidgetFired(requireContext(), status)
    }
}
