package com.inmobi.uiFolderHomeModule

import android.app.Application
import android.content.Intent
import android.util.Log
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
        private const val TAG = "FoldersSDK"

        @Volatile
        private var foldersSDK: FoldersSDK? = null

        fun builder(application: Application, folderBuildParamsProvider: FolderBuildParams): Builder =
            Builder(application, folderBuildParamsProvider)

        fun getFoldersSDK(): FoldersSDK? = foldersSDK

        fun getFolderBuildParams(): FolderBuildParams? = foldersSDK?.folderBuildParams

        fun getFolderLaunchParams(): FolderLaunchParams? = foldersSDK?.folderLaunchParams
    }

    class Builder(private val application: Application, private val folderBuildParams: FolderBuildParams) {
        fun build(): FoldersSDK = FoldersSDK(application, folderBuildParams).also { foldersSDK = it }
    }

    @Volatile
    private var folderLaunchParams: FolderLaunchParams? = null

    /** The intent the folder was last launched with. */
    var launchIntent: Intent? = null
        private set

    fun setDefaultLaunchParams(folderLaunchParams: FolderLaunchParams) {
        this.folderLaunchParams = folderLaunchParams
    }

    /** Opens the folder with these params. */
    fun launchFolder(
        folderLaunchParamsProvider: FolderLaunchParams,
        intent: Intent?,
        openGamediscoverIntent: Intent?
    ) {
        folderLaunchParams = folderLaunchParamsProvider
        launchIntent = intent
        Log.i(TAG, "launch folder ${folderLaunchParamsProvider.folderName} (${folderLaunchParamsProvider.zoneId})")
    }
}
