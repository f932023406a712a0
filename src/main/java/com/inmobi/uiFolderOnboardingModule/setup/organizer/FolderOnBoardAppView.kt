/*
 * Builds a tile holding one AdaptiveIconView. bindAppData sets the app's name as the tile's
 * content description and loads its icon; onAppViewClick forwards a tap to the AppViewActions the
 * caller supplies.
 */
package com.inmobi.uiFolderOnboardingModule.setup.organizer

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.inmobi.uiutilmodule.functions.getAppIcon
import com.inmobi.uiutilmodule.view.AdaptiveIconView

/** An app's tile on the onboarding organizer, showing its icon; a tap goes to the screen's actions. */
class FolderOnBoardAppView(context: Context) : FrameLayout(context) {
    private val appIcon = AdaptiveIconView(context).also { addView(it) }

    fun interface AppViewActions {
        fun onAppClicked(app: FolderOnBoardAppData)
    }

    companion object {
        @JvmStatic
        fun onAppViewClick(actions: AppViewActions, app: FolderOnBoardAppData, view: View?) = actions.onAppClicked(app)

        @JvmStatic
        fun bindAppData(view: FolderOnBoardAppView, app: FolderOnBoardAppData) {
            view.contentDescription = app.appName
            // getAppIcon gives null for a package that isn't installed, and loadIcon then shows
            // the default app icon.
            view.appIcon.loadIcon(getAppIcon(view.context, app.packageName))
        }
    }
}
