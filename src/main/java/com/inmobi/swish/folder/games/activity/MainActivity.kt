/*
 * Acts as a launch trampoline that shows no screen of its own. onCreate asks the application to
 * launch the folder with its default parameters and the incoming intent. It then starts a
 * first-open analytics check on a background coroutine and finishes at once, with a fade
 * transition.
 */
package com.inmobi.swish.folder.games.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.inmobi.installerprovider.InstallerSDK
import com.inmobi.preferencesSDK.Preferences
import com.inmobi.swish.folder.games.app.GamesFolderApplication
import com.inmobi.swish.folder.games.appsflyer.AppsFlyerSDKHelper
import com.inmobi.utilmodule.functions.isFirstInstall
import com.inmobi.utilmodule.helper.InstallerUsecase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.HashMap

class MainActivity : AppCompatActivity() {

    override fun finish() {
        super.finish()
        // Called after super.finish so the fade animation applies to this activity's closing.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        gamingFolderApplication.launchFolder(
            gamingFolderApplication.getDefaultLaunchParams(),
            intent
        )
        /* sending first open event */
        sendFirstOpenEventIfShould()
        // The coroutine runs in its own scope, not the activity's, so it continues after finish.
        finish()

    }

    private val gamingFolderApplication: GamesFolderApplication
        get() = application as GamesFolderApplication

    private fun sendFirstOpenEventIfShould() {
        CoroutineScope(Dispatchers.IO).launch {

            // isFirstInstall yields a nullable Boolean, and comparing with true treats null as
            // false, so no event is sent then.
            if (Preferences.getPreferences(gamingFolderApplication).isFirstLaunch && this@MainActivity.isFirstInstall() == true) {

                val installerOnDevice = InstallerUsecase.isInstallerOnDevice(InstallerSDK.getInstance())
                val isInMobiInstaller = InstallerSDK.getInstance().name == "InMobi"
                val parameters = HashMap<String, String>()
                // "With_Installer" requires both the installer being on the device and its name
                // matching the value checked above; any other combination reports
                // "Without_Installer".
                val sdkInstalledWithInstaller = installerOnDevice && isInMobiInstaller

                parameters["INSTALLER_STATUS"] =
                    if (sdkInstalledWithInstaller) "With_Installer" else "Without_Installer"


                AppsFlyerSDKHelper.trackAppsFlyerEvent(
                    gamingFolderApplication,
                    "FOLDER_FIRST_OPEN",
                    parameters
                )

            }
        }
    }
}
