package com.inmobi.installer.logger

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import com.inmobi.swish.folder.gamedownloader.util.GameDownloaderUtils
import com.sellara.gamecenter.view.gameplay.GamePlayActivity
import com.velvetro.game.data.games.model.SwishGame

object GameFileUtils {
    /**
     * The index.html of the game unzipped under filesDir/<folderName>, looked up as the game downloader stored it:
     * in a folder named like the last path segment of the link, less its extension. Null when it isn't there.
     */
    fun getGameIndexFileUri(context: Context, gameLink: String, folderName: String): Uri? =
        GameDownloaderUtils.getGameFileName(gameLink)?.let { GameDownloaderUtils.getGameFileUri(context, folderName, it) }

    fun getAndroidId(context: Context): String? =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    /** Opens the game in GamePlayActivity, with the extras that it reads and the ones given. */
    fun playGame(context: Context, game: SwishGame, extras: Bundle?, source: String) {
        val intent = Intent(context, GamePlayActivity::class.java)
            .putExtra("game_meta", game as Parcelable)
            .putExtra("game_source", source)
        extras?.let { intent.putExtras(it) }
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
