/*
 * Routes Observer changes by an integer kind that is fixed at construction, so one observer always
 * takes the same route. Low kinds call the handler directly. Every other kind passes both the
 * handler and the value to a static forwarding method on one of several screen, view model or SDK
 * classes.
 */
package com.inmobi.installer.logger

import androidx.lifecycle.Observer
import com.inmobi.collectionsview.ui.CollectionDealsActivity
import com.inmobi.consentSdkHelper.ConsentSdk
import com.inmobi.dealsviewmodule.DealsFragment
import com.inmobi.enrichrecyclermodule.EnrichRecyclerContainerFragment
import com.inmobi.swish.folder.gamesenrich.view.GamesEnrichFragment
import com.inmobi.uiAppDiscoverModule.appDetails.view.AppDetailsFragment
import com.inmobi.uiAppDiscoverModule.discoverbundle.ui.AppDiscoverCategoryFragment
import com.inmobi.uiAppDiscoverModule.discoverbundle.ui.FolderAppDiscoverFragment
import com.inmobi.uiAppDiscoverModule.exploremore.ui.ExploreAppsByCategoryFragment
import com.inmobi.uiAppDiscoverModule.exploremore.ui.ExploreAppsContainerFragment
import com.inmobi.uiAppEnrichModule.binge.ContainerBingeActivity
import com.inmobi.uiAppEnrichModule.collection.EnrichCollectionFragment
import com.inmobi.uiFolderOnboardingModule.onBoard.FolderOnBoardViewModel
import com.inmobi.uiFolderOnboardingModule.onBoard.FolderOnBoardingFragment

// Forwards each change to the handler, either directly or through the screen selected by kind.
class ForwardingObserver(private val handler: (Any?) -> Unit, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // The branches are checked in order: 0..8 first, then each exact value from 9 to 28. Every
        // other value, including negatives and anything above 28, falls to the last branch. For
        // example, kind 4 calls handler(value) itself, kind 12 goes to DealsFragment, and kind 29
        // or -1 goes to forwardThirdChange.
        when (kind) {
            in 0..8 -> handler(value)
            // Classes with two or three forwarders use consecutive kinds, such as 9 and 10 here,
            // so renumbering one branch changes which method an existing kind reaches.
            9 -> CollectionDealsActivity.forwardChange(handler, value)
            10 -> CollectionDealsActivity.forwardOtherChange(handler, value)
            11 -> ConsentSdk.forwardChange(handler, value)
            12 -> DealsFragment.forwardChange(handler, value)
            13 -> EnrichRecyclerContainerFragment.forwardChange(handler, value)
            14 -> GamesEnrichFragment.forwardChange(handler, value)
            15 -> AppDetailsFragment.forwardChange(handler, value)
            16 -> AppDetailsFragment.forwardOtherChange(handler, value)
            17 -> AppDiscoverCategoryFragment.forwardChange(handler, value)
            18 -> AppDiscoverCategoryFragment.forwardOtherChange(handler, value)
            19 -> FolderAppDiscoverFragment.forwardChange(handler, value)
            20 -> FolderAppDiscoverFragment.forwardOtherChange(handler, value)
            21 -> ExploreAppsByCategoryFragment.forwardChange(handler, value)
            22 -> ExploreAppsContainerFragment.forwardChange(handler, value)
            23 -> ContainerBingeActivity.forwardChange(handler, value)
            24 -> EnrichCollectionFragment.forwardChange(handler, value)
            25 -> FolderOnBoardViewModel.forwardChange(handler, value)
            26 -> FolderOnBoardViewModel.forwardOtherChange(handler, value)
            27 -> FolderOnBoardingFragment.forwardChange(handler, value)
            // Kind 28 is the last exact match; FolderOnBoardingFragment's third forwarder is
            // reached only through the else branch.
            28 -> FolderOnBoardingFragment.forwardOtherChange(handler, value)
            else -> FolderOnBoardingFragment.forwardThirdChange(handler, value)
        }
    }
}
