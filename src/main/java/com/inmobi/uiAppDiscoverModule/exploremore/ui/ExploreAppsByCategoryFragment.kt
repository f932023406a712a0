package com.inmobi.uiAppDiscoverModule.exploremore.ui

import androidx.fragment.app.Fragment
import com.inmobi.installer.logger.ChangeForwarder

/** The apps of one category; its observers hand each change on to their handler. */
class ExploreAppsByCategoryFragment : Fragment() {
    companion object : ChangeForwarder()
}
