package com.inmobi.uiAppDiscoverModule.appDetails.view

import android.view.View
import com.inmobi.uiAppDiscoverModule.entities.DiscoverAppItem
import com.inmobi.uiutilmodule.functions.openAppOrStorePage

/** The "more info" call to action of the app details: the app, or its store page. */
class MoreInfoCta {
    companion object {
        @JvmStatic
        fun onMoreInfoClick(fragment: AppDetailsChildFragment, app: DiscoverAppItem, view: View?) =
            openAppOrStorePage(fragment.requireContext(), app.packageName)
    }
}
