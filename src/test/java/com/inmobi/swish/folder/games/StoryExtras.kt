package com.inmobi.swish.folder.games

import com.sellara.gamecenter.view.storyfullscreen.data.StoryGames
import com.velvetro.game.data.games.model.GamesMapper
import com.velvetro.game.data.stories.network.StoriesNetworkSource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/** The "stories" extra of the full-screen stories screen: the games of one story of the stories source, by game id. */
object StoryExtras {
    @JvmStatic
    fun storyGames(storyId: String): StoryGames = runBlocking {
        val story = StoriesNetworkSource().getStories().first().data().storiesCollection().items()
            .first { it.sys().id() == storyId }
        StoryGames(story.gamesCollection().games().associate {
            it.sys().id() to GamesMapper.localMapper.map(GamesMapper.dbMapper.map(it))
        })
    }
}
