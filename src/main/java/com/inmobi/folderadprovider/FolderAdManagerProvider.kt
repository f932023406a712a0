package com.inmobi.folderadprovider

import android.content.Context
import com.inmobi.folderadprovider.contracts.FolderAdManager

/** The registry of ad SDKs, each under a tag (e.g. "GamSdk") that the ad tiles ask for. */
class FolderAdManagerProvider private constructor(
    val context: Context,
    private val adManagers: Map<String, FolderAdManager>
) {
    companion object {
        @Volatile
        private var instance: FolderAdManagerProvider? = null

        fun getInstance(): FolderAdManagerProvider = checkNotNull(instance) { "FolderAdManagerProvider not built" }
    }

    /** The builder block runs at construction; it must call [build]. */
    class Builder(block: Builder.() -> Unit) {
        private var context: Context? = null
        private val adManagers = mutableMapOf<String, FolderAdManager>()

        init {
            block()
        }

        fun setContext(context: Context) {
            this.context = context
        }

        fun addAdManager(tag: String, adManager: FolderAdManager) {
            adManagers[tag] = adManager
        }

        fun build(): FolderAdManagerProvider =
            FolderAdManagerProvider(checkNotNull(context), adManagers.toMap()).also { instance = it }
    }

    fun getAdAdapterByTag(tag: String): FolderAdManager? = adManagers[tag]
}
