package com.inmobi.uiFolderOnboardingModule.onBoard

import androidx.lifecycle.ViewModel
import com.inmobi.installer.logger.ChangeForwarder

/** The state of the folder's onboarding; its observers hand each change on to their handler. */
class FolderOnBoardViewModel : ViewModel() {
    companion object : ChangeForwarder()
}
