/*
 * Shows a notification tile that starts on a shimmer and then settles on an enable prompt or, once
 * the app can actually post notifications, a check prompt with the button disabled. A click either
 * launches the runtime POST_NOTIFICATIONS request or, when that permission is already held, opens
 * the app's notification settings. The click and the user's answer are tracked with the folder
 * category. The prompt is worked out again after the request returns and on each resume while the
 * tile background shows.
 */
package com.inmobi.installer.logger

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.facebook.shimmer.ShimmerFrameLayout
import com.inmobi.uiBaseEnrichModule.BaseTileFragment
import com.inmobi.utilmodule.commonEntities.FolderAnalyticsCallbacks
import com.inmobi.utilmodule.commonEntities.FolderCategory
import com.inmobi.utilmodule.commonEntities.PackagesSdkUrl
import com.velvetro.uinotificationmodule.R

/**
 * The notification tile: while the app may not post notifications it asks for the permission,
 * and it tracks the ask and the user's answer.
 */
class EnableNotificationFragment : BaseTileFragment() {

    /** The tile's views, bound when its view is created. */
    class Holder {
        lateinit var notificationRoundedIcon: View
        lateinit var stackedIconView: View
        lateinit var enableButton: TextView
        lateinit var enablePermissionTitle: TextView
        lateinit var enablePermissionSubTitle: TextView
        lateinit var shimmerTileViewParent: ShimmerFrameLayout
        lateinit var shimmerTileView: View
        lateinit var tileBg: View
        lateinit var groupEnablePrompt: View
        lateinit var groupCheckPrompt: View
        lateinit var lottieAnimationView: LottieAnimationView
        lateinit var noNotificationImage: View
    }

    /**
     * Its lateinit views are bound only in onViewCreated; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    val holder = Holder()
    /**
     * Label of the asking state in updateEnableButton; it stays empty unless assigned.
     */
    var enableButtonText: String = ""
    /**
     * Replaced by newInstance and sent as its enum name with every tracked event.
     */
    private var folderCategory: FolderCategory = FolderCategory.UNDEFINED
    /**
     * When null, track sends nothing and no event is recorded.
     */
    private var analyticsCallback: FolderAnalyticsCallbacks? = null

    /**
     * Registered as a property initialiser because registerForActivityResult must be called before
     * the fragment is created. A grant with the system switch still off keeps the enable prompt,
     * since canPostNotifications needs both.
     */
    private val permissionRequest = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        track(if (granted) EVENT_PERMISSION_GRANTED else EVENT_PERMISSION_DENIED)
        showPrompt()
    }

    /**
     * Inflated without attaching; the container attaches the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_enable_notification, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(holder) {
            notificationRoundedIcon = view.findViewById(R.id.notificationRoundedIcon)
            stackedIconView = view.findViewById(R.id.stackedIconView)
            enableButton = view.findViewById(R.id.enableButton)
            enablePermissionTitle = view.findViewById(R.id.enablePermissionTitle)
            enablePermissionSubTitle = view.findViewById(R.id.enablePermissionSubTitle)
            shimmerTileViewParent = view.findViewById(R.id.shimmerTileViewParent)
            shimmerTileView = view.findViewById(R.id.shimmerTileView)
            tileBg = view.findViewById(R.id.tileBg)
            groupEnablePrompt = view.findViewById(R.id.groupEnablePrompt)
            groupCheckPrompt = view.findViewById(R.id.groupCheckPrompt)
            lottieAnimationView = view.findViewById(R.id.lottieAnimationView)
            noNotificationImage = view.findViewById(R.id.noNotificationImage)
        }
        // The title comes from the arguments newInstance fills; with no arguments the text is set
        // to null and shows empty.
        view.findViewById<TextView>(R.id.notificationTileTitle).text = arguments?.getString(KEY_TITLE)
        holder.enableButton.setOnClickListener { askPermission() }
        // Posted so the prompt is decided after onViewCreated returns, on a view that is already
        // attached.
        view.post { showPrompt() }
    }

    override fun showsOwnTitle() = true

    override fun onResume() {
        super.onResume()
        // The short-circuit on view keeps tileBg from being read after the view is gone; coming
        // back from the settings screen re-checks here.
        if (view != null && holder.tileBg.visibility == View.VISIBLE) showPrompt()
    }

    /** The button asks while the permission is missing; once granted it only tells so. */
    fun updateEnableButton(isEnabled: Boolean) {
        // The flag is inverted: true means notifications are on, so the button is disabled and
        // shows the enabled text.
        holder.enableButton.isEnabled = !isEnabled
        holder.enableButton.text = if (isEnabled) getString(R.string.notification_tile_enabled_text) else enableButtonText
    }

    /**
     * Before Android 13 there is no runtime notification permission, so it counts as granted and
     * only the system switch decides.
     */
    private fun isPermissionGranted() = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED

    /**
     * Example: Android 13 with the permission granted but the app's notifications switched off
     * gives false, so the tile keeps asking and a click opens settings.
     */
    private fun canPostNotifications(): Boolean =
        isPermissionGranted() && NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()

    /**
     * Leaves the shimmer for the enable prompt (TaskRunnable's tile step), or for the check prompt
     * once notifications are on.
     */
    private fun showPrompt() {
        // Both the posted runnable and the permission callback can run after the view is
        // destroyed, so they stop here.
        if (view == null) return
        // Runs the tile step synchronously on the calling thread, before the check below may
        // override it.
        TaskRunnable(this, SHOW_ENABLE_PROMPT).run()
        // Only when posting really works is the check prompt shown; otherwise the enable prompt
        // the tile step left stays.
        if (canPostNotifications()) with(holder) {
            updateEnableButton(true)
            groupEnablePrompt.visibility = View.GONE
            groupCheckPrompt.visibility = View.VISIBLE
            lottieAnimationView.visibility = View.GONE
        }
    }

    private fun askPermission() {
        // The click is tracked before either branch, so every press is counted once.
        track(EVENT_ENABLE_CLICK)
        // With the permission already granted, only the system's switch is off: the settings turn it on.
        if (!isPermissionGranted()) {
            // Reached only on Android 13 and above, since below that isPermissionGranted is always
            // true.
            permissionRequest.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            startActivity(
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
            )
        }
    }

    private fun track(event: String) {
        // Each event carries the folder category's enum name under folder_category.
        analyticsCallback?.trackEvents(event, hashMapOf("folder_category" to folderCategory.name))
    }

    companion object {
        private const val KEY_TITLE = "title"
        // A task type that TaskRunnable lists under no other kind: its tile step.
        private const val SHOW_ENABLE_PROMPT = 27
        const val EVENT_ENABLE_CLICK = "NOTIFICATION_TILE_ENABLE_CLICK"
        const val EVENT_PERMISSION_GRANTED = "NOTIFICATION_PERMISSION_GRANTED"
        const val EVENT_PERMISSION_DENIED = "NOTIFICATION_PERMISSION_DENIED"

        /**
         * Only the title goes into the arguments; the category and the callback are kept as plain
         * fields.
         */
        fun newInstance(
            packagesSdkUrl: PackagesSdkUrl,
            folderCategory: FolderCategory,
            analyticsCallback: FolderAnalyticsCallbacks?,
            title: String
        ): EnableNotificationFragment = EnableNotificationFragment().apply {
            arguments = Bundle().apply { putString(KEY_TITLE, title) }
            this.folderCategory = folderCategory
            this.analyticsCallback = analyticsCallback
        }
    }
}
