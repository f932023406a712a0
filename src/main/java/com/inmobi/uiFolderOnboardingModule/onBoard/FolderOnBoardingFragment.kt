package com.inmobi.uiFolderOnboardingModule.onBoard

import androidx.fragment.app.Fragment
import com.inmobi.installer.logger.ChangeForwarder

/**
 * The folder's onboarding screen; its observers hand each change on to their handler. A step posted
 * for after layout runs once, while the screen still has its view.
 */
class FolderOnBoardingFragment : Fragment() {
    var postedAction: (() -> Unit)? = null

    companion object : ChangeForwarder() {
        @JvmStatic
        fun runPostedAction(fragment: FolderOnBoardingFragment) {
            if (fragment.view == null) return
            val action = fragment.postedAction
            fragment.postedAction = null
            action?.invoke()
        }
    }
}
