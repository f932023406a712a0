package com.inmobi.uiFolderOnboardingModule.setup.organizer

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/** An app's tile on the onboarding organizer; a tap goes to the screen's actions. */
class FolderOnBoardAppView(context: Context) : FrameLayout(context) {
    fun interface AppViewActions {
        fun onAppClicked(app: FolderOnBoardAppData)
    }

    companion object {
        @JvmStatic
        fun onAppViewClick(actions: AppViewActions, app: FolderOnBoardAppData, view: View?) = actions.onAppClicked(app)
    }
}
