package com.velvetro.game.data.mappers

/**
 * Subclasses map one item; lists map item by item, in order.
 */
abstract class BasicMapper<I, O> : Mapper<I, O> {
    abstract override fun map(item: I): O

    override fun map(items: List<I>): List<O> = items.map(::map)
}
