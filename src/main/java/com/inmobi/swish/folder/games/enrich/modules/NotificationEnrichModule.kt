/*
 * Supplies the enrich framework with a tile that asks the user to enable notifications. The tile
 * is an EnableNotificationFragment built from the injected URLs, the folder category and the
 * optional analytics callback. Its title comes from ConfigProvider under a key built from the
 * remote tag, with a bundled string resource as the fallback.
 */
package com.inmobi.swish.folder.games.enrich.modules

import android.content.Context
import com.inmobi.configprovider.ConfigProvider
import com.inmobi.installer.logger.EnableNotificationFragment
import com.inmobi.installer.logger.StringUtils
import com.inmobi.swish.folder.games.R
import com.inmobi.uiBaseEnrichModule.BaseTileFragment
import com.inmobi.uiBaseEnrichModule.EnrichModule
import com.inmobi.utilmodule.commonEntities.FolderAnalyticsCallbacks
import com.inmobi.utilmodule.commonEntities.FolderCategory
import com.inmobi.utilmodule.commonEntities.PackagesSdkUrl

class NotificationEnrichModule(
    private val context: Context,
    private val packagesSdkUrl: PackagesSdkUrl,
    private val folderCategory: FolderCategory,
    private val analyticsCallback: FolderAnalyticsCallbacks? = null
) : EnrichModule() {

    /**
     * Builds the tile with the same remote-config title that getCollectionTitle returns; a config
     * without one gives an empty title.
     */
    override fun getTileFragment(): BaseTileFragment {
        return EnableNotificationFragment.newInstance(
            packagesSdkUrl, folderCategory, analyticsCallback, getCollectionTitle().orEmpty()
        )
    }

    /**
     * The tag is part of the config key read in getCollectionTitle, so renaming it changes which
     * remote value supplies the title.
     */
    override fun getTileRemoteTag(): String = "NotificationZapp"

    override fun getCollectionTitle(): String? {
        // The key is built as Folder_ + tag + _Name, giving Folder_NotificationZapp_Name, and the
        // resource string is passed as the default value.
        val providerProps = ConfigProvider.getInstance().getString(
            StringUtils.stringBuilderOf("Folder_").append(getTileRemoteTag()).append("_Name").toString(),
            context.getString(R.string.notification_tile_section_title)
        )
        return providerProps
    }
}
