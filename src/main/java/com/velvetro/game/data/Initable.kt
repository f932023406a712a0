package com.velvetro.game.data

/** Init contract of the data layer's module holders: initialise once, then get(). */
interface Initable<T> {
    fun initialise(param: T)
    fun getInit(): Boolean
    fun shutdown()
}
