package com.inmobi.installer.logger

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.velvetro.game.data.games.model.SwishGame

/** One StoriesFragment a story, in the order of the stories; only the page on screen is resumed. */
class StoriesPagerAdapter(
    fm: FragmentManager,
    stories: Map<String, SwishGame>
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val games = ArrayList(stories.values)

    override fun getCount() = games.size

    override fun getItem(position: Int): Fragment = StoriesFragment.newInstance(games, position)
}
