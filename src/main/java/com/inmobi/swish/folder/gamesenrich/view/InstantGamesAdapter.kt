/*
 * Supplies pager pages from a list of InstantGame items. A GamesEnrich entry becomes a
 * GamesInstantPlayFragment with its index and the adapter's flag; any other item becomes an
 * AddWidgetFragment.
 */
package com.inmobi.swish.folder.gamesenrich.view

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.inmobi.installer.logger.InstantGame
import com.velvetro.gamefolders.data.enrich.model.GamesEnrich

internal class InstantGamesAdapter(fragment: Fragment, private val showCoppaDialog: Boolean) :
    FragmentStateAdapter(fragment) {
    var instantGames: List<InstantGame> = emptyList()
        set(value) {
            field = value
            // Replacing the list refreshes every page, since no finer change is reported.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return instantGames.size
    }

    override fun createFragment(position: Int): Fragment {
        return if (instantGames[position] is GamesEnrich) {
            GamesInstantPlayFragment.newInstance(instantGames[position] as GamesEnrich, position, showCoppaDialog)
        } else {
            AddWidgetFragment.newInstance()
        }
    }
}
