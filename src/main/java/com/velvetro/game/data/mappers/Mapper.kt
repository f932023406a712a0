package com.velvetro.game.data.mappers

interface Mapper<I, O> {
    fun map(item: I): O

    fun map(items: List<I>): List<O>
}
