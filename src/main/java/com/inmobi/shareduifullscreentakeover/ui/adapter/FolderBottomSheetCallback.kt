package com.inmobi.shareduifullscreentakeover.ui.adapter

/**
 * Told which app of the full-screen takeover's grid was tapped.
 */
interface FolderBottomSheetCallback {
    fun onFolderIconClick(packageName: String, appName: String)
}
