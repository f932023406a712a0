package com.inmobi.uiFolderHomeModule.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.inmobi.uiFolderHomeModule.FoldersSDK
import com.inmobi.uiFolderHomeModule.main.view.FolderHomeFragment

/** The folder screen that FoldersSDK.launchFolder opens; it also answers the folder's deep links. */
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
}
