package com.inmobi.uiFolderHomeModule

import android.app.Application
import android.content.Intent
import com.inmobi.buildenvsdk.BuildEnv
import com.inmobi.uiFolderHomeModule.main.FolderHomeActivity
import com.inmobi.utilmodule.commonEntities.Environment
import com.inmobi.utilmodule.corepreference.CoreSdkPreferences
import com.velvetro.game.coreutils.preference.PreferenceManager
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
        private const val LAST_GAID = "LAST_GAID"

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
     * When the device's advertising id as last read (none while no ad-id service reads it) differs from the one
     * of the last check, the new one is recorded, and reported as a reset when there was one before.
     */
    fun checkForGaidReset() {
        val current = PreferenceManager.getInstance(application).currentGAID ?: return
        val preferences = CoreSdkPreferences.getPreferences(application)
        val last = preferences.getString(LAST_GAID)
        if (last == current) return
        preferences.putString(LAST_GAID, current)
        if (last.isNotEmpty()) folderBuildParams.analyticsCallbacks?.trackEvents("FOLDER_GAID_RESET", HashMap())
    }
}
