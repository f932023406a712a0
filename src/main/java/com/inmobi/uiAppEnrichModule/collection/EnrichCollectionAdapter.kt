package com.inmobi.uiAppEnrichModule.collection

import android.view.View
import com.inmobi.uiBaseEnrichModule.EnrichCollectionSectionItem
import com.inmobi.uiutilmodule.functions.openAppOrStorePage

/** The sections of a collection; a tapped app opens, or its store page does. */
class EnrichCollectionAdapter {
    companion object {
        @JvmStatic
        fun onSectionItemClick(adapter: EnrichCollectionAdapter, item: EnrichCollectionSectionItem, view: View?) {
            view?.let { openAppOrStorePage(it.context, item.packageName) }
        }
    }
}
