package com.inmobi.uiAppDiscoverModule.exploremore.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.inmobi.uiAppDiscoverModule.entities.DiscoverAppItem
import com.inmobi.uiutilmodule.functions.openAppOrStorePage

/** The apps of a category on the explore screen; a tapped app opens, or its store page does. */
class CategoryAppsAdapter {
    class CategoryAppsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        companion object {
            @JvmStatic
            fun onAppItemClick(adapter: CategoryAppsAdapter, app: DiscoverAppItem, view: View?) {
                view?.let { openAppOrStorePage(it.context, app.packageName) }
            }
        }
    }
}
