/*
 * Provides the title-less deals tile tagged "DealsZapp". Each new GamesEnrichFragment receives the
 * showCoppaDialog flag fixed at construction.
 */
package com.inmobi.swish.folder.games.enrich.modules

import android.app.Application
import com.inmobi.swish.folder.gamesenrich.view.GamesEnrichFragment
import com.inmobi.uiBaseEnrichModule.EnrichModule

class GameDealsEnrichModule(private val app: Application, private val showCoppaDialog: Boolean):
    EnrichModule() {
    override fun getCollectionTitle(): Nothing? = null
    override fun getTileFragment(): GamesEnrichFragment = GamesEnrichFragment.newInstance(showCoppaDialog)
    override fun getTileRemoteTag(): String = "DealsZapp"
}
