package com.inmobi.uiAppDiscoverModule.appDetails.view

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import com.inmobi.uiAppDiscoverModule.entities.DiscoverAppItem

/** The details of one app, shown when it is handed in; its app-info link opens the system's page of that app. */
class AppDetailsChildFragment : Fragment() {
    var app: DiscoverAppItem? = null

    companion object {
        @JvmStatic
        fun showAppItem(fragment: AppDetailsChildFragment, app: DiscoverAppItem) {
            fragment.app = app
        }

        @JvmStatic
        fun setupAppInfoClickListener(fragment: AppDetailsChildFragment, view: View?) {
            val app = fragment.app ?: return
            fragment.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:${app.packageName}"))
            )
        }
    }
}
