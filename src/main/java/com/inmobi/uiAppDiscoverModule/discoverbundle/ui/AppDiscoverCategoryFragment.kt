package com.inmobi.uiAppDiscoverModule.discoverbundle.ui

import android.view.View
import androidx.fragment.app.Fragment
import com.inmobi.installer.logger.ChangeForwarder
import com.inmobi.uiAppDiscoverModule.entities.DiscoverAppItem
import com.inmobi.uiutilmodule.functions.openAppOrStorePage

/** The apps of one discover category; a tapped app opens, or its store page does. */
class AppDiscoverCategoryFragment : Fragment() {
    companion object : ChangeForwarder() {
        @JvmStatic
        fun onAppItemClick(fragment: AppDiscoverCategoryFragment, app: DiscoverAppItem, view: View?) =
            openAppOrStorePage(fragment.requireContext(), app.packageName)
    }
}
