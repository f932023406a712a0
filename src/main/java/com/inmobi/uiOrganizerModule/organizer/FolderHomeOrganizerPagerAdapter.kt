/*
 * Inflates one icon-and-name item per App. Binding sets the name, tags both the item and its icon
 * with the App, and posts a task to the icon. bindAppIcon looks up the package's icon and posts it
 * back to the view. applyIconObject loads it, showing the default app icon when the lookup gave
 * null.
 */
package com.inmobi.uiOrganizerModule.organizer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.inmobi.uiOrganizerModule.R
import com.inmobi.uiOrganizerModule.data.App
import com.inmobi.uiutilmodule.functions.getAppIcon
import com.inmobi.uiutilmodule.view.AdaptiveIconView
import com.inmobi.uiutilmodule.view.IconObject

/**
 * The organizer's apps, icon and name each; the icon is looked up after the item is laid out.
 */
class FolderHomeOrganizerPagerAdapter(
    private val apps: List<App>,
    private val onAppClick: View.OnClickListener
) : RecyclerView.Adapter<FolderHomeOrganizerPagerAdapter.AppViewHolder>() {

    class AppViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: AdaptiveIconView = view.findViewById(R.id.app_icon)
        val name: TextView = view.findViewById(R.id.app_name)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AppViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.fst_folder_open_item_icon, parent, false))

    override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
        val app = apps[position]
        holder.name.text = app.appName
        // Tags are rewritten on every bind, so a recycled view always carries the App of its
        // current position.
        holder.itemView.tag = app
        holder.icon.tag = app
        // One listener instance serves every row; only the icon's tag tells the tapped apps apart.
        holder.icon.setOnClickListener(onAppClick)
        holder.icon.post(FolderTooltipAppTask(holder.icon, this, app, 1))
    }

    override fun getItemCount() = apps.size

    companion object {
        @JvmStatic
        fun bindAppIcon(view: AdaptiveIconView, adapter: FolderHomeOrganizerPagerAdapter, app: App) {
            // getAppIcon runs here, on the calling thread; only applying its result is deferred by
            // the post.
            view.post(FolderTooltipIconTask(view, getAppIcon(view.context, app.packageName), 1))
        }

        @JvmStatic
        fun applyIconObject(view: AdaptiveIconView, icon: IconObject?) {
            view.loadIcon(icon)
        }
    }
}
