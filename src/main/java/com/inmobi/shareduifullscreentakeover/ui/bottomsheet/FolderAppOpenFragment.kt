/*
 * Shows the folder's name and a four-column grid of its apps in a bottom sheet, built only from
 * the arguments set by newInstance. The grid adapter reports taps back through onFolderIconClick,
 * which launches that package's launch activity. Tapping the name launches this app's own package
 * instead, and either path dismisses the sheet.
 */
package com.inmobi.shareduifullscreentakeover.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.inmobi.sharedUiFullScreenTakeover.R
import com.inmobi.shareduifullscreentakeover.ipc.FstAppData
import com.inmobi.shareduifullscreentakeover.ui.adapter.FolderBottomSheetCallback
import com.inmobi.shareduifullscreentakeover.ui.adapter.SharedFolderFstWallCategoryAdapter

/**
 * Bottom sheet of the full-screen takeover: the folder's name and a grid of its apps. A tapped app
 * is opened; a tap on the folder's name opens the folder itself.
 */
class FolderAppOpenFragment : BottomSheetDialogFragment(), FolderBottomSheetCallback {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fst_folder_app_open, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireArguments throws if the fragment was created without newInstance, since it needs
        // an arguments bundle.
        val args = requireArguments()
        view.findViewById<TextView>(R.id.folder_name).apply {
            text = args.getString(KEY_FOLDER_NAME)
            setOnClickListener { onFolderViewClick(this@FolderAppOpenFragment, it) }
        }
        // A missing list gives an empty grid rather than null.
        @Suppress("DEPRECATION")
        val apps = args.getParcelableArrayList<FstAppData>(KEY_APPS).orEmpty()
        view.findViewById<RecyclerView>(R.id.apps_grid).apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = SharedFolderFstWallCategoryAdapter(this@FolderAppOpenFragment, apps)
        }
    }

    override fun onFolderIconClick(packageName: String, appName: String) {
        openApp(packageName)
    }

    private fun openApp(packageName: String) {
        // A package with no launch intent opens nothing, but the sheet still closes.
        requireContext().packageManager.getLaunchIntentForPackage(packageName)?.let { startActivity(it) }
        dismiss()
    }

    companion object {
        private const val KEY_FOLDER_NAME = "folder_name"
        private const val KEY_APPS = "apps"

        /**
         * The list must be an ArrayList of parcelable FstAppData so that it fits in the bundle.
         */
        fun newInstance(folderName: String, apps: ArrayList<FstAppData>) =
            FolderAppOpenFragment().apply { arguments = bundleOf(KEY_FOLDER_NAME to folderName, KEY_APPS to apps) }

        @JvmStatic
        fun onFolderViewClick(fragment: FolderAppOpenFragment, view: View?) {
            // This uses the host app's own package name, so tapping the folder's name opens the
            // app that contains this sheet.
            fragment.openApp(fragment.requireContext().packageName)
        }
    }
}
