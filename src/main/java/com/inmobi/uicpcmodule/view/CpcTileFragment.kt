package com.inmobi.uicpcmodule.view

import com.inmobi.uiAppEnrichModule.view.RecommendedAppsFragment
import com.inmobi.uiBaseEnrichModule.BaseTileFragment
import com.inmobi.uicpcmodule.CpcBuilder

/** The CPC tile: the recommended apps of the zone and category that CpcBuilder was given. */
class CpcTileFragment : RecommendedAppsFragment() {
    companion object {
        fun newInstance(): BaseTileFragment = CpcTileFragment().apply {
            val params = checkNotNull(CpcBuilder.instance) { "CpcBuilder not built" }.params
            arguments = arguments(null, params.getZoneId(), params.getFolderCategory().name, params.getRecommendedSdkUrl(), Int.MAX_VALUE)
        }
    }
}
