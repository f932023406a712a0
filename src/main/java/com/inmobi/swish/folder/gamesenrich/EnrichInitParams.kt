/*
 * Bundles the application, game downloader, optional analytics callbacks and placement numbers
 * that EnrichModuleInitializer stores and hands out through its getters.
 */
package com.inmobi.swish.folder.gamesenrich

import android.app.Application
import com.inmobi.swish.folder.gamedownloader.filedownloader.GameFileDownloader
import com.inmobi.utilmodule.commonEntities.FolderAnalyticsCallbacks

data class EnrichInitParams(
    val app : Application,
    val downloader : GameFileDownloader,
    val analytics : FolderAnalyticsCallbacks?,
    val maxContinuePlayingCards : Int,
    val continuePlayingPositionMultiplier : Int,
    val widgetCardPlacement : Int,
    val ageGatingConstant: String
)
