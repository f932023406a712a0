package com.inmobi.uiFolderHomeModule

import android.app.Application
import android.content.Intent
import com.inmobi.buildenvsdk.BuildEnv
import com.inmobi.uiFolderHomeModule.main.FolderHomeActivity
import com.inmobi.utilmodule.commonEntities.Environment
import com.inmobi.utilmodule.corepreference.CoreSdkPreferences
import com.inmobi.utilmodule.identifier.getConsentBasedDeviceIdentifier
import com.inmobi.uiFolderHomeModule.contracts.FolderBuildParams
import com.inmobi.uiFolderHomeModule.contracts.FolderLaunchParams

/**
 * The folder module: keeps the host's build params and the params the folder is launched with (the
 * last of [setDefaultLaunchParams] and [launchFolder]).
 */
class FoldersSDK private constructor(
    val application: Application,
    private val folderBuildParams: FolderBuildParams
) {
    companion object {
        private const val LAST_DEVICE_IDENTIFIER = "LAST_DEVICE_IDENTIFIER"

        @Volatile
        private var foldersSDK: FoldersSDK? = null

        fun builder(application: Application, folderBuildParamsProvider: FolderBuildParams): Builder =
            Builder(application, folderBuildParamsProvider)

        fun getFoldersSDK(): FoldersSDK? = foldersSDK

        fun getFolderBuildParams(): FolderBuildParams? = foldersSDK?.folderBuildParams

        fun getFolderLaunchParams(): FolderLaunchParams? = foldersSDK?.folderLaunchParams
    }

    class Builder(private val application: Application, private val folderBuildParams: FolderBuildParams) {
        fun build(): FoldersSDK {
            BuildEnv.isStage = folderBuildParams.environment == Environment.STAGE
            return FoldersSDK(application, folderBuildParams).also { foldersSDK = it }
        }
    }

    @Volatile
    private var folderLaunchParams: FolderLaunchParams? = null

    /** The intent the folder was last launched with. */
    var launchIntent: Intent? = null
        private set

    fun setDefaultLaunchParams(folderLaunchParams: FolderLaunchParams) {
        this.folderLaunchParams = folderLaunchParams
    }

    /** Opens the folder screen with these params. */
    fun launchFolder(
        folderLaunchParamsProvider: FolderLaunchParams,
        intent: Intent?,
        openGamediscoverIntent: Intent?
    ) {
        folderLaunchParams = folderLaunchParamsProvider
        launchIntent = intent
        val folder = Intent(application, FolderHomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent?.extras?.let { folder.putExtras(it) }
        application.startActivity(folder)
    }

    /**
     * The user id the folder reports is kept per install; when it changed since the last check (app data
     * cleared, id reset), the new one is recorded and reported once.
     */
    fun checkForGaidReset() {
        val preferences = CoreSdkPreferences.getPreferences(application)
        val current = application.getConsentBasedDeviceIdentifier()
        val last = preferences.getString(LAST_DEVICE_IDENTIFIER)
        if (last == current) return
        preferences.putString(LAST_DEVICE_IDENTIFIER, current)
        if (last.isNotEmpty()) folderBuildParams.analyticsCallbacks?.trackEvents("FOLDER_GAID_RESET", HashMap())
    }
}
