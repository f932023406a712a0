package com.inmobi.uiAppDiscoverModule.exploremore.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.inmobi.uiAppDiscoverModule.entities.DiscoverAppItem
import com.inmobi.uiutilmodule.functions.getAppIcon
import com.inmobi.uiutilmodule.functions.openAppOrStorePage
import com.inmobi.uiutilmodule.view.AdaptiveIconView

/** The apps of a category on the explore screen, each by its icon; a tapped app opens, or its store page does. */
class CategoryAppsAdapter {
    class CategoryAppsViewHolder(itemView: View, val appIcon: AdaptiveIconView) : RecyclerView.ViewHolder(itemView) {
        companion object {
            @JvmStatic
            fun bindAppItem(holder: CategoryAppsViewHolder, app: DiscoverAppItem) {
                holder.itemView.contentDescription = app.appName
                holder.appIcon.loadIcon(getAppIcon(holder.itemView.context, app.packageName))
            }

            @JvmStatic
            fun onAppItemClick(adapter: CategoryAppsAdapter, app: DiscoverAppItem, view: View?) {
                view?.let { openAppOrStorePage(it.context, app.packageName) }
            }
        }
    }
}
