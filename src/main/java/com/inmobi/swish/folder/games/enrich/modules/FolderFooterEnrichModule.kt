/*
 * Provides the title-less footer tile. Its REMOTE_TAG "FOOTER" is the tag EnrichModuleMapper
 * checks to append the footer after the configured tiles when the remote order leaves it out.
 */
package com.inmobi.swish.folder.games.enrich.modules

import com.inmobi.enrichrecyclermodule.footer.FooterFragment
import com.inmobi.uiBaseEnrichModule.BaseTileFragment
import com.inmobi.uiBaseEnrichModule.EnrichModule

class FolderFooterEnrichModule() : EnrichModule() {
    override fun getCollectionTitle(): Nothing? {
        return null
    }

    override fun getTileFragment(): BaseTileFragment {
        return FooterFragment.newInstance()
    }

    override fun getTileRemoteTag(): String {
        return REMOTE_TAG
    }

    companion object {
        const val REMOTE_TAG = "FOOTER"
    }
}
