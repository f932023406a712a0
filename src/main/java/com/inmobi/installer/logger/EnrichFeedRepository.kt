/*
 * Turns the games backend's enrich response into GamesEnrich cards and keeps a local copy of them.
 * A successful fetch replaces every stored row and emits the fresh list. Any exception from the
 * fetch or the database write makes the flow emit the stored rows instead. Online and offline
 * cards pass through the same Model, so one mapping builds both, and all the work runs on
 * Dispatchers.IO.
 */
package com.inmobi.installer.logger

import com.velvetro.game.data.Constants
import com.velvetro.game.data.ModuleInitializer
import com.velvetro.game.data.games.model.GameMedia
import com.velvetro.game.data.games.model.SquareCircularCardThumbnail
import com.velvetro.game.data.games.model.SquareRoundedIcon
import com.velvetro.game.data.games.model.SwishGame
import com.velvetro.game.data.network.GamesRemote
import com.velvetro.gamefolders.data.database.GamesFolderDatabase
import com.velvetro.gamefolders.data.enrich.model.GamesEnrich
import com.velvetro.gamefolders.data.enrich.network.EnrichService
import com.velvetro.gamefolders.data.enrich.network.RemoteEnrich
import com.velvetro.gamefolders.data.enrich.network.query.EnrichQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The enrich cards of the games tile: the "Enrich Games" list of the games backend, stored in
 * games_enrich; when the fetch fails, the stored cards.
 */
object EnrichFeedRepository {
    /**
     * Both sources are looked up once, when the object is first touched, and reused for every
     * call.
     */
    private val localSource = GamesFolderDatabase.get().getEnrichLocalSource()
    private val service = GamesRemote.get().client().create(EnrichService::class.java)

    /**
     * The feed is the same for every user; userId is not sent.
     */
    @Suppress("UNUSED_PARAMETER")
    fun getGamesEnrich(userId: String): Flow<List<GamesEnrich>> = flow {
        // The staging flag is read on each collection, so the URL follows the current module
        // setting.
        val url = Constants.gamesGraphQLURL(ModuleInitializer.get().isStaging())
        // Nested collections are flattened in order: two collections of 2 and 3 items give one
        // list of 5.
        val items = service.getEnrich(url, EnrichQuery()).data().collection().items()
            .flatMap { it.collection().item() }
        // The stored cards are replaced by the fetched ones, in the feed's order.
        localSource.deleteAll()
        // If this write fails after deleteAll, the table is left empty and the fallback below
        // emits an empty list.
        localSource.insertOrUpdate(items.map(::toModel))
        // The emitted cards are built from freshly mapped models, the same way the stored ones are
        // read back.
        emit(items.map { toGamesEnrich(toModel(it)) })
    }.catch {
        // Only upstream failures land here; an exception from this read is not caught again and
        // ends the flow with that error.
        emit(localSource.get().map(::toGamesEnrich))
    }.flowOn(Dispatchers.IO)

    private fun toModel(item: RemoteEnrich.EnrichItem): Model {
        val game = item.game()
        // The game link is the first version's link, or an empty string when the game has no
        // versions.
        return Model(
            gameId = game.sys().id(),
            gameName = game.name(),
            gameLink = game.version().items().firstOrNull()?.gameLink() ?: "",
            cardImage = item.asset().cardImage(),
            gameZipUrl = item.gameZipUrl(),
            isDownloadable = item.isDownloadable(),
            type = item.type(),
            category = game.category(),
            rating = game.rating(),
            iconImage = game.images().iconImage().image(),
            description = game.description(),
            bannerImage = game.images().bannerImage().image(),
            score = game.score()
        )
    }

    private fun toGamesEnrich(model: Model): GamesEnrich {
        // Fields the enrich feed does not carry are filled with empty strings and empty media.
        val noMedia = GameMedia("", "")
        val game = SwishGame(
            id = model.gameId, name = model.gameName, description = model.description, category = model.category,
            score = model.score, rating = model.rating, iconImage = model.iconImage, bannerImage = model.bannerImage,
            cardThumbnailImage = "", storyThumbnailImage = "", cardFullImage = model.cardImage, storyFullImage = "",
            players = "", gameLink = model.gameLink, storyFullScreenMedia = noMedia, cardFullScreenMedia = noMedia,
            storyThumbnailMedia = noMedia, predominantColor = "",
            squareRoundedIconImage = SquareRoundedIcon("", "", ""),
            squareCircularCardThumbnail = SquareCircularCardThumbnail("", "", ""), bingeStoryFull326x605 = ""
        )
        // The downloadable flag is parsed from text: "true" in any case gives true, while "1" or
        // "yes" give false.
        return GamesEnrich(model.type, model.gameZipUrl, model.cardImage, model.isDownloadable.toBoolean(), game)
    }
}
