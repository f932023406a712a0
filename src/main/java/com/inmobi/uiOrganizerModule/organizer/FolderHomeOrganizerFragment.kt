/*
 * Reads the launcher activities from the package manager into a four-column grid; the adapter
 * sends icon taps to a shared FolderClickListener. handlePrimaryClick reads the tapped App from
 * the view's tag and starts its launch intent. onViewCreated looks up the tooltip and posts a task
 * to the root view. runPostedAction checks that the view still exists, then posts the
 * setting-tooltip step to the tooltip. handleSecondaryClick hides the tooltip again.
 */
package com.inmobi.uiOrganizerModule.organizer

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.inmobi.installer.logger.FolderClickListener
import com.inmobi.installer.logger.TaskRunnable
import com.inmobi.uiOrganizerModule.R
import com.inmobi.uiOrganizerModule.data.App

/**
 * The folder's organizer: a grid of the apps that the launcher lists; a tapped app opens. Once the
 * grid is shown a tooltip explains it; a tap on the tooltip closes it.
 */
class FolderHomeOrganizerFragment : Fragment() {

    /**
     * Set in onViewCreated; showTooltip or handleSecondaryClick called before then throws because
     * the property isn't initialized.
     */
    private lateinit var tooltip: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.folder_home_organizer, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        tooltip = view.findViewById(R.id.organizer_tooltip)
        tooltip.setOnClickListener(FolderClickListener(this, 1))
        val pm = requireContext().packageManager
        // Each launcher activity becomes one App, so a package with two launcher activities
        // appears twice in the grid.
        val apps = pm.queryIntentActivities(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0)
            .map { App(it.activityInfo.packageName, it.loadLabel(pm).toString()) }
        view.findViewById<RecyclerView>(R.id.organizer_apps).apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = FolderHomeOrganizerPagerAdapter(apps, FolderClickListener(this@FolderHomeOrganizerFragment, 0))
        }
        // Posting to the root view defers this work until after the view's current layout pass.
        view.post(TaskRunnable(this, 1))
    }

    fun showTooltip() {
        tooltip.visibility = View.VISIBLE
    }

    private fun showSettingTooltip() {
        // Posting to the tooltip defers the step until the tooltip's own message queue turn, after
        // layout.
        tooltip.post(FolderTooltipIconTask(this, AFTER_TOOLTIP, 0))
    }

    companion object {
        // Nothing follows the tooltip.
        private val AFTER_TOOLTIP: () -> Unit = {}

        @JvmStatic
        fun runPostedAction(fragment: FolderHomeOrganizerFragment) {
            // The fragment may have lost its view before a posted task runs, so the step is
            // skipped then.
            if (fragment.view != null) fragment.showSettingTooltip()
        }

        @JvmStatic
        fun handlePrimaryClick(fragment: FolderHomeOrganizerFragment, view: View) {
            // The adapter tags each icon with its App before setting this listener; a view without
            // an App tag fails the cast.
            val app = view.tag as App
            fragment.requireContext().packageManager.getLaunchIntentForPackage(app.packageName)
                ?.let { fragment.startActivity(it) }
        }

        @JvmStatic
        fun handleSecondaryClick(fragment: FolderHomeOrganizerFragment, view: View) {
            // Hiding with GONE also frees the tooltip's space in the layout.
            fragment.tooltip.visibility = View.GONE
        }
    }
}
