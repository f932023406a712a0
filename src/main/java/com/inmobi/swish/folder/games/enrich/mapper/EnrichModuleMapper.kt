/*
 * Turns enrich modules into a map from display position to module, following the tag list stored
 * under FOLDER_TILE_ORDER in ConfigProvider.
 */
package com.inmobi.swish.folder.games.enrich.mapper

import com.google.gson.reflect.TypeToken
import com.inmobi.configprovider.ConfigProvider
import com.inmobi.configprovider.IConfigProvider
import com.inmobi.swish.folder.games.enrich.modules.FolderFooterEnrichModule
import com.inmobi.uiBaseEnrichModule.EnrichModule

internal object EnrichModuleMapper {
    private val configProvider: IConfigProvider = ConfigProvider.getInstance()

    // Orders the modules by the remotely configured tile order; the footer always goes last.
    fun toOrder(vararg enrichModules: EnrichModule): Map<Int, EnrichModule> {
        // If two modules share a tag, associateBy keeps only the last one.
        val prioritiesMap = enrichModules.associateBy {
            it.getTileRemoteTag()
        }.toMutableMap()

        val mapEnrichModules: MutableMap<Int, EnrichModule> = mutableMapOf()

        var lastIndex = 0
        val listType: TypeToken<List<String>> =
            object : TypeToken<List<String>>() {}

        // The fallback is every module's tag in argument order, so without a remote value the
        // modules keep the order they were passed in.
        val priorityList: List<String>? = configProvider.get(
            "FOLDER_TILE_ORDER",
            listType,
            enrichModules.map {
                it.getTileRemoteTag()
            }
        )
        // Unknown tags are skipped. Removing each placed tag means a repeated tag is placed once.
        // Modules missing from the list get no position.
        priorityList?.map {
            if (prioritiesMap.containsKey(it)) {
                mapEnrichModules[lastIndex++] = prioritiesMap.getValue(it)
                prioritiesMap.remove(it)
            }
        }

        // The footer is appended only if the list did not place it. For example, the list
        // ["CpcZapp"] gives 0 to CPC and 1 to the footer.
        prioritiesMap[FolderFooterEnrichModule.REMOTE_TAG]?.let {
            mapEnrichModules[lastIndex] = it
        }

        return mapEnrichModules
    }
}
