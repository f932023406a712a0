/*
 * Cache game model whose isCached flag can change after it is built.
 */
package com.velvetro.game.data.gamecaching.model

data class CacheGame(
    val id: String,
    val name: String,
    val gameLink: String,
    var isCached: Boolean
)
