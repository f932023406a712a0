/*
 * Shows a list of FstAppData entries as an icon and a name for each, inside a RecyclerView. The
 * adapter inflates one item layout per holder and binds entries by position. Binding sets the name
 * right away and loads the icon from the package name after layout. A tap on an icon passes that
 * entry's package name and app name to the callback.
 */
package com.inmobi.shareduifullscreentakeover.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.inmobi.sharedUiFullScreenTakeover.R
import com.inmobi.shareduifullscreentakeover.ipc.FstAppData
import com.inmobi.uiutilmodule.functions.getAppIcon
import com.inmobi.uiutilmodule.view.AdaptiveIconView

class SharedFolderFstWallCategoryAdapter(
    val folderBottomSheetCallback: FolderBottomSheetCallback,
    val appData: List<FstAppData>,
    val isShortcut: Boolean = false
) :
    RecyclerView.Adapter<SharedFolderFstWallCategoryAdapter.FolderWallCategoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderWallCategoryViewHolder {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        val layout: View = LayoutInflater.from(parent.context).inflate(R.layout.fst_folder_open_item_icon, parent, false)
        return FolderWallCategoryViewHolder(layout)
    }

    override fun onBindViewHolder(holder: FolderWallCategoryViewHolder, position: Int) {
        // Positions map one-to-one to the list, so display order follows appData order.
        holder.bind(appData[position])
    }

    override fun getItemCount(): Int {
        return appData.size
    }

    inner class FolderWallCategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Views are looked up once per holder and reused when the holder is recycled for another
         * entry.
         */
        private val folderIcon: AdaptiveIconView = view.findViewById(R.id.app_icon)
        private val folderName: TextView = view.findViewById(R.id.app_name)

        fun bind(appData: FstAppData) {
            appData.appName
            val ctx = itemView.context

            folderName.text = appData.appName

            // Load the icon once the view has been laid out
            folderIcon.post(
                object : Runnable {
                    override fun run() {
                        folderIcon.loadIcon(getAppIcon(ctx, appData.packageName))
                    }
                }
            )

            // Tapping the icon hands package name and app name to the callback
            folderIcon.setOnClickListener {
                // Setting a new listener on each bind replaces the old one, so a recycled holder
                // reports its current entry.
                folderBottomSheetCallback.onFolderIconClick(appData.packageName, appData.appName)
            }
        }
    }

}
