package com.inmobi.uiBaseEnrichModule

/** A tile of the folder: its fragment, its title and the tag the tile order names it by. */
abstract class EnrichModule {
    abstract fun getTileFragment(): BaseTileFragment
    abstract fun getCollectionTitle(): String?
    abstract fun getTileRemoteTag(): String
}
