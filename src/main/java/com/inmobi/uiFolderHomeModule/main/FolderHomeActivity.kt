package com.inmobi.uiFolderHomeModule.main

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.inmobi.uiFolderHomeModule.FoldersSDK
import com.inmobi.uiFolderHomeModule.R
import com.inmobi.uiFolderHomeModule.deeplink.DeepLinks
import com.inmobi.uiFolderHomeModule.main.view.FolderHomeFragment
import com.inmobi.uisettingsmodule.settings.SettingsActivity

/**
 * The folder screen that FoldersSDK.launchFolder opens; it also answers the folder's deep links, on
 * top (single top: a tile's link reaches the open folder) or at a cold start. Its action bar opens the
 * folder's settings while the launch params' setting config enables them.
 */
class FolderHomeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = FoldersSDK.getFolderLaunchParams()?.folderName
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, FolderHomeFragment())
                .commit()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (FoldersSDK.getFolderLaunchParams()?.settingConfig?.isSettingEnabled == true) {
            menu.add(R.string.folder_settings).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                .setOnMenuItemClickListener { startActivity(Intent(this, SettingsActivity::class.java)); true }
        }
        return true
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.dataString == DeepLinks(application).widgetPopupDeepLink) {
            (supportFragmentManager.findFragmentById(android.R.id.content) as? FolderHomeFragment)?.showWidgetPopup()
        }
    }
}
