package com.inmobi.uiAppDiscoverModule.exploremore.ui

import androidx.fragment.app.Fragment
import com.inmobi.installer.logger.ChangeForwarder

/** The explore screen, one page per category; its observers hand each change on to their handler. */
class ExploreAppsContainerFragment : Fragment() {
    companion object : ChangeForwarder()
}
