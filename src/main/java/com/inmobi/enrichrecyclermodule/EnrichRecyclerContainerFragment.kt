package com.inmobi.enrichrecyclermodule

import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.inmobi.installer.logger.ChangeForwarder
import com.inmobi.uiBaseEnrichModule.BaseTileFragment
import com.inmobi.uiBaseEnrichModule.EnrichModule

/**
 * The folder's tiles in one scrolling column, in key order: each tile's title (when it has one and the
 * tile does not show it itself) above its fragment. As the column scrolls it tells each tile whether it
 * is shown and whether it is the one in focus (the most visible).
 */
class EnrichRecyclerContainerFragment : Fragment() {

    companion object : ChangeForwarder() {
        fun newInstance(tiles: Map<Int, EnrichModule>) = EnrichRecyclerContainerFragment().apply { this.tiles = tiles }
    }

    private var tiles: Map<Int, EnrichModule> = emptyMap()
    private val slots = mutableListOf<Pair<View, BaseTileFragment>>()
    private val shown = HashSet<BaseTileFragment>()
    private var focused: BaseTileFragment? = null
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { updateVisibility() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val column = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        // Tiles restored from a saved state had bodies of other ids: they are replaced by new ones.
        val transaction = childFragmentManager.beginTransaction()
        childFragmentManager.fragments.forEach { transaction.remove(it) }
        tiles.toSortedMap().values.forEach { module ->
            val slot = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
            val fragment = module.getTileFragment()
            module.getCollectionTitle()?.takeUnless { fragment.showsOwnTitle() }?.let { title ->
                slot.addView(TextView(requireContext()).apply {
                    text = title
                    textSize = 18f
                    setTypeface(typeface, Typeface.BOLD)
                    setPadding(32, 32, 32, 8)
                })
            }
            val body = FrameLayout(requireContext()).apply { id = View.generateViewId() }
            slot.addView(body)
            column.addView(slot)
            transaction.add(body.id, fragment)
            slots.add(slot to fragment)
        }
        transaction.commit()
        return NestedScrollView(requireContext()).apply {
            addView(column)
            setOnScrollChangeListener { _: NestedScrollView, _: Int, _: Int, _: Int, _: Int -> updateVisibility() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    override fun onDestroyView() {
        // The view is already out of the window here, so the listener is removed from the window's observer.
        requireActivity().window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        super.onDestroyView()
        slots.clear()
        shown.clear()
        focused = null
    }

    /** Calls the tiles' callbacks for what changed since the last call. */
    private fun updateVisibility() {
        var best: BaseTileFragment? = null
        var bestHeight = 0
        slots.forEach { (slot, tile) ->
            val rect = Rect()
            val visibleHeight = if (slot.isShown && slot.getLocalVisibleRect(rect)) rect.height() else 0
            if (visibleHeight > 0 && shown.add(tile)) tile.onTileShown(params(tile))
            if (visibleHeight == 0 && shown.remove(tile)) tile.onTileHidden(params(tile))
            if (visibleHeight > bestHeight) {
                best = tile
                bestHeight = visibleHeight
            }
        }
        if (best !== focused) {
            focused?.onTileOutOfFocus(params(focused!!))
            focused = best
            best?.onTileFocus(params(best!!))
        }
    }

    private fun params(tile: BaseTileFragment) =
        mapOf("ITEM_ID" to tile.getCurrentItemID(), "CATEGORY" to tile.getBundleCategory())
}
