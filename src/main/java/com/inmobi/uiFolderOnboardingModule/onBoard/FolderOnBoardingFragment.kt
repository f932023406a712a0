package com.inmobi.uiFolderOnboardingModule.onBoard

import androidx.fragment.app.Fragment
import com.inmobi.installer.logger.ChangeForwarder

/** The folder's onboarding screen; its observers hand each change on to their handler. */
class FolderOnBoardingFragment : Fragment() {
    companion object : ChangeForwarder()
}
