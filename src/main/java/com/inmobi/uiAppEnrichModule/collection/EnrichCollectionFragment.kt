package com.inmobi.uiAppEnrichModule.collection

import androidx.fragment.app.Fragment
import com.inmobi.installer.logger.ChangeForwarder

/** A collection's screen; its observers hand each change on to their handler. */
class EnrichCollectionFragment : Fragment() {
    companion object : ChangeForwarder()
}
