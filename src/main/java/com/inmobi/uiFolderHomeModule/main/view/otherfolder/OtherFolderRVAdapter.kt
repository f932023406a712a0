/*
 * Shows each app's label in a padded TextView, one per row. Each row's click listener passes the
 * tapped app and view to the companion's onFolderAppsClick, which asks the package manager for the
 * app's launch intent and starts it.
 */
package com.inmobi.uiFolderHomeModule.main.view.otherfolder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.inmobi.packagesRepo.filteredApps.FolderFilteredApps

/** The apps of the other folders, by name; a click opens the app. */
class OtherFolderRVAdapter(private val apps: List<FolderFilteredApps>) :
    RecyclerView.Adapter<OtherFolderRVAdapter.Holder>() {

    companion object {
        @JvmStatic
        fun onFolderAppsClick(adapter: OtherFolderRVAdapter, app: FolderFilteredApps, view: View?) {
            // A null view gives no context to start from, so the click does nothing.
            val context = view?.context ?: return
            // A package with no launcher activity gives no launch intent, and the click is then
            // ignored.
            context.packageManager.getLaunchIntentForPackage(app.packageName)?.let { context.startActivity(it) }
        }
    }

    class Holder(val name: TextView) : RecyclerView.ViewHolder(name)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(TextView(parent.context).apply { setPadding(24, 12, 24, 12) })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val app = apps[position]
        holder.name.text = app.appName
        holder.name.setOnClickListener { onFolderAppsClick(this, app, it) }
    }

    override fun getItemCount() = apps.size
}
