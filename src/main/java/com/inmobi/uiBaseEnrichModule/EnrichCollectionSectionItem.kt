package com.inmobi.uiBaseEnrichModule

/** One app of a collection tile's section. */
data class EnrichCollectionSectionItem(val packageName: String, val title: String)
