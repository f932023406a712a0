package com.inmobi.uiBaseEnrichModule

import androidx.fragment.app.Fragment

/**
 * The fragment a tile shows in the folder. The tile container calls the callbacks as the tile
 * scrolls: shown/hidden when any of it enters or leaves the screen, focus/out of focus when it
 * becomes or stops being the most visible tile. A tile overrides those it needs.
 */
abstract class BaseTileFragment : Fragment() {
    /** The item the tile shows now, for the events of the callbacks. */
    open fun getCurrentItemID(): String = ""
    open fun getBundleCategory(): String = ""
    open fun onTileFocus(params: Map<String, String>) {}
    open fun onTileOutOfFocus(params: Map<String, String>) {}
    open fun onTileShown(params: Map<String, String>) {}
    open fun onTileHidden(params: Map<String, String>) {}

    /** Whether the tile shows its title itself, so that the tile container draws none above it. */
    open fun showsOwnTitle(): Boolean = false
}
