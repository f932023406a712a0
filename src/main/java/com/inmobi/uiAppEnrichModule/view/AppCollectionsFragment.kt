package com.inmobi.uiAppEnrichModule.view

import com.inmobi.uiAppEnrichModule.models.AppCollectionBuildModel
import com.inmobi.uiBaseEnrichModule.BaseTileFragment

/** The collections tile: the brand zone's recommended apps of the folder category, titled by its "tileName" argument. */
class AppCollectionsFragment : RecommendedAppsFragment() {
    companion object {
        fun newInstance(model: AppCollectionBuildModel): BaseTileFragment = AppCollectionsFragment().apply {
            arguments = arguments(null, model.brandZoneId, model.folderCategory.name, model.recommendedSdkUrl, Int.MAX_VALUE)
        }
    }
}
