/*
 * Shared helpers for the folder tests. remoteConfig registers a ConfigSource backed by a map.
 * startFolder registers that config and builds FoldersSDK. It then sets default launch params
 * whose enrich zaps are the given tiles. Tile and tile() make simple tiles that record their shown
 * and focus callbacks, and texts() collects the text of every text view in a view tree. Callers
 * need startFolder before FoldersSDK.getFoldersSDK() or getFolderLaunchParams(), as
 * FolderLaunchTest does.
 */
package com.inmobi.uiFolderHomeModule

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.inmobi.configcontract.interfaces.ConfigSource
import com.inmobi.configprovider.ConfigProvider
import com.inmobi.swish.folder.games.R
import com.inmobi.swish.folder.games.app.FolderBuildParamsProvider
import com.inmobi.swish.folder.games.app.FolderLaunchParamsProvider
import com.inmobi.swish.folder.games.settings.DestinationControllerImpl
import com.inmobi.swish.folder.games.settings.SettingAppInfoImpl
import com.inmobi.swish.folder.games.settings.SettingConfigImpl
import com.inmobi.swish.folder.games.settings.StoreListingInfoImpl
import com.inmobi.uiBaseEnrichModule.BaseTileFragment
import com.inmobi.uiBaseEnrichModule.EnrichModule
import com.inmobi.utilmodule.commonEntities.DataProvider
import com.inmobi.utilmodule.commonEntities.FolderCategory
import com.inmobi.utilmodule.commonEntities.RemoteConfigType
import com.inmobi.utilmodule.commonEntities.StoreInfo

/** The remote config answers from this map (read at each call). */
fun remoteConfig(remote: Map<String, String>) = ConfigProvider.builder {
    addConfig(object : ConfigSource {
        // A key that is not in the map answers null.
        override fun getString(key: String): String? = remote[key]
    })
    build()
}

/** Sets up the folder module as the app does at start, with these remote values and these tiles. */
fun startFolder(app: Application, remote: Map<String, String> = emptyMap(), tiles: Map<Int, EnrichModule> = emptyMap()) {
    // The config is registered before the SDK is built.
    remoteConfig(remote)
    FoldersSDK.builder(app, FolderBuildParamsProvider(app, StoreInfo(R.drawable.ic_powered_by_google, R.drawable.ic_onboarding_powered_by_google)))
        .build()
    val settingAppInfo = SettingAppInfoImpl()
    val settingConfig = SettingConfigImpl(settingAppInfo, app)
    // The anonymous subclass keeps every other launch setting fixed and changes only which tiles
    // are returned.
    FoldersSDK.getFoldersSDK()!!.setDefaultLaunchParams(object : FolderLaunchParamsProvider(
        FolderCategory.Games, "Games", "moto_us_gaming", null, null, null,
        DestinationControllerImpl(settingConfig, app), StoreListingInfoImpl(), settingAppInfo, settingConfig, null,
        RemoteConfigType.FIREBASE_CONFIG, null, null, true
    ) {
        // The same tiles are returned whatever dataProvider is passed, including null.
        override fun getEnrichZaps(dataProvider: DataProvider?): Map<Int, EnrichModule> = tiles
    })
}

/** A tile that shows [body] and records its callbacks in [calls]. */
class Tile(private val body: String, private val calls: MutableList<String>) : BaseTileFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply { text = body; height = 400 }

    /**
     * The entries take the form "<body> shown" and "<body> focus", which FolderLaunchTest matches
     * on.
     */
    override fun onTileShown(params: Map<String, String>) { calls.add("$body shown") }
    override fun onTileFocus(params: Map<String, String>) { calls.add("$body focus") }
}

/**
 * The remote tag is the body text, and a null title gives a tile with no collection title.
 */
fun tile(title: String?, body: String, calls: MutableList<String>) = object : EnrichModule() {
    override fun getTileFragment(): BaseTileFragment = Tile(body, calls)
    override fun getCollectionTitle(): String? = title
    override fun getTileRemoteTag(): String = body
}

/** The texts of the text views in [view], depth first. */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
