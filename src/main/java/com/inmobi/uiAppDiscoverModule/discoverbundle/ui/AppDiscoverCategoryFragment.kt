/*
 * Static entry points for the discover category screen, each keyed only by the app's package name.
 * A tap opens the app or its store page, and an icon view is filled with that package's icon. The
 * companion also inherits ChangeForwarder's members.
 */
package com.inmobi.uiAppDiscoverModule.discoverbundle.ui

import android.view.View
import androidx.fragment.app.Fragment
import com.inmobi.installer.logger.ChangeForwarder
import com.inmobi.uiAppDiscoverModule.entities.DiscoverAppItem
import com.inmobi.uiutilmodule.functions.getAppIcon
import com.inmobi.uiutilmodule.functions.openAppOrStorePage
import com.inmobi.uiutilmodule.view.AdaptiveIconView

/** The apps of one discover category; a tapped app opens, or its store page does. */
class AppDiscoverCategoryFragment : Fragment() {
    companion object : ChangeForwarder() {
        /**
         * requireContext throws if the fragment is no longer attached when the click is handled.
         */
        @JvmStatic
        fun onAppItemClick(fragment: AppDiscoverCategoryFragment, app: DiscoverAppItem, view: View?) =
            openAppOrStorePage(fragment.requireContext(), app.packageName)

        @JvmStatic
        fun loadAppIcon(iconView: AdaptiveIconView, app: DiscoverAppItem) =
            iconView.loadIcon(getAppIcon(iconView.context, app.packageName))
    }
}
