/*
 * Converts network game records into Room rows, and Room rows into the app's SwishGame model, as
 * two one-way steps exposed as dbMapper and localMapper. Each step is a BasicMapper subclass whose
 * map copies fields one by one, handing nested image and media structures to private helpers in
 * this object. Video media is resolved once, in the database step, into a media string plus a type
 * tag. The local step then copies that pair unchanged into GameMedia.
 */
package com.velvetro.game.data.games.model

import com.velvetro.game.data.games.local.RoomGameMedia
import com.velvetro.game.data.games.local.RoomSquareCircularCardThumbnail
import com.velvetro.game.data.games.local.RoomSquareRoundedIcon
import com.velvetro.game.data.games.local.RoomSwishGame
import com.velvetro.game.data.games.network.CardImage
import com.velvetro.game.data.games.network.GameVideoMedia
import com.velvetro.game.data.games.network.IconImage
import com.velvetro.game.data.games.network.RemoteGame
import com.velvetro.game.data.mappers.BasicMapper
import com.velvetro.game.data.mappers.Mapper

object GamesMapper {

    /**
     * Exposed only as the Mapper interface, so callers see just the remote-to-Room conversion and
     * not the concrete class.
     */
    val dbMapper: Mapper<RemoteGame, RoomSwishGame> = DbMapper()
    val localMapper: Mapper<RoomSwishGame, SwishGame> = LocalMapper()

    class DbMapper : BasicMapper<RemoteGame, RoomSwishGame>() {
        // The full images come from gameMedia, while the three *FullScreenMedia/ThumbnailMedia
        // fields come from gameVideo. iconImage and cardThumbnail are each read twice: once for a
        // single image and once for their sized variants. gameLink takes only the first version's
        // link; an empty version collection gives "".
        override fun map(item: RemoteGame) =
            RoomSwishGame(
                id                          = item.sys().id(),
                name                        = item.name(),
                description                 = item.description(),
                category                    = item.category(),
                score                       = item.score(),
                rating                      = item.rating(),
                iconImage                   = item.images().iconImage().image(),
                bannerImage                 = item.images().bannerImage().image(),
                cardThumbnailImage          = item.images().cardThumbnail().image(),
                storyThumbnailImage         = item.images().storyThumbnail().image(),
                cardFullImage               = item.gameMedia().cardMedia().media(),
                storyFullImage              = item.gameMedia().storyFullScreenMedia().media(),
                players                     = item.players(),
                gameLink                    = item.gameVersionCollection().items().firstOrNull()?.gameLink() ?: "",
                cardFullScreenMedia         = mapRoomGameMedia(item.gameVideo().cardMedia()),
                storyFullScreenMedia        = mapRoomGameMedia(item.gameVideo().storyFullScreenMedia()),
                storyThumbnailMedia         = mapRoomGameMedia(item.gameVideo().storyThumbnailMedia()),
                predominantColor            = item.predominantColor(),
                squareRoundedIconImage      = mapRoomSquareRoundedIcon(item.images().iconImage()),
                squareCircularCardThumbnail = mapRoomSquareCircularCardThumbnail(item.images().cardThumbnail()),
                bingeStoryFull326x605       = item.gameMedia().storyFullScreenMedia().bingeMedia()
            )
    }

    // Prefers the video, falls back to the gif, else an empty media entry.
    private fun mapRoomGameMedia(remoteMedia: GameVideoMedia): RoomGameMedia {
        // Branch order sets priority, so a video wins even when a gif is also present. For
        // example, video "" and gif "a.gif" gives media "a.gif" with type "gif".
        return when {
            remoteMedia.video().isNotEmpty() -> {
                RoomGameMedia(
                    media = remoteMedia.video(),
                    type = "video"
                )
            }
            remoteMedia.gif().isNotEmpty() -> {
                RoomGameMedia(
                    media = remoteMedia.gif(),
                    type = "gif"
                )
            }
            else -> {
                // Returning an empty pair instead of null keeps the Room field always filled.
                // Consumers can recognise "no media" by the empty type.
                RoomGameMedia("", "")
            }
        }
    }

    /**
     * Copies the three card sizes with no fallback, so any empty size string is stored as it is.
     */
    private fun mapRoomSquareCircularCardThumbnail(cardImage: CardImage): RoomSquareCircularCardThumbnail {
        return RoomSquareCircularCardThumbnail(
            size28x28 = cardImage.size28x28(),
            size46x46 = cardImage.size46x46(),
            size54x54 = cardImage.size54x54()
        )
    }

    /**
     * Same straight copy as the card thumbnail helper, applied to the icon's three sizes.
     */
    private fun mapRoomSquareRoundedIcon(iconImage: IconImage): RoomSquareRoundedIcon {
        return RoomSquareRoundedIcon(
            size34x34 = iconImage.size34x34(),
            size66x66 = iconImage.size66x66(),
            size128x112 = iconImage.size128x112()
        )
    }

    /**
     * Rebuilds only the nested media and image objects. Every other field is copied as stored, so
     * values such as an empty gameLink reach SwishGame unchanged.
     */
    class LocalMapper : BasicMapper<RoomSwishGame, SwishGame>() {
        override fun map(item: RoomSwishGame) =
            SwishGame(
                id                          = item.id,
                name                        = item.name,
                description                 = item.description,
                category                    = item.category,
                score                       = item.score,
                rating                      = item.rating,
                iconImage                   = item.iconImage,
                bannerImage                 = item.bannerImage,
                cardThumbnailImage          = item.cardThumbnailImage,
                storyThumbnailImage         = item.storyThumbnailImage,
                cardFullImage               = item.cardFullImage,
                storyFullImage              = item.storyFullImage,
                players                     = item.players,
                gameLink                    = item.gameLink,
                cardFullScreenMedia         = mapGameMedia(item.cardFullScreenMedia),
                storyFullScreenMedia        = mapGameMedia(item.storyFullScreenMedia),
                storyThumbnailMedia         = mapGameMedia(item.storyThumbnailMedia),
                predominantColor            = item.predominantColor,
                squareRoundedIconImage      = mapSquareRoundedIcon(item.squareRoundedIconImage),
                squareCircularCardThumbnail = mapSquareCircularCardThumbnail(item.squareCircularCardThumbnail),
                bingeStoryFull326x605       = item.bingeStoryFull326x605
            )
    }

    /**
     * The type carries through as "video", "gif" or "", exactly as chosen by mapRoomGameMedia.
     */
    private fun mapGameMedia(roomMedia: RoomGameMedia): GameMedia {
        return GameMedia(
            media = roomMedia.media,
            type = roomMedia.type
        )
    }

    /**
     * Field-for-field copy of the Room icon sizes into the Parcelable model.
     */
    private fun mapSquareRoundedIcon(roomMedia: RoomSquareRoundedIcon): SquareRoundedIcon {
        return SquareRoundedIcon(
            size34x34 = roomMedia.size34x34,
            size66x66 = roomMedia.size66x66,
            size128x112 = roomMedia.size128x112
        )
    }

    /**
     * Field-for-field copy of the Room card sizes into the Parcelable model.
     */
    private fun mapSquareCircularCardThumbnail(roomMedia: RoomSquareCircularCardThumbnail): SquareCircularCardThumbnail {
        return SquareCircularCardThumbnail(
            size28x28 = roomMedia.size28x28,
            size46x46 = roomMedia.size46x46,
            size54x54 = roomMedia.size54x54
        )
    }
}
