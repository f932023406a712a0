package com.inmobi.installer.logger

import android.app.Application

/** Params of the games SDK's config. */
data class GamesSdkConfig(val app: Application)

/** Holds the games SDK's config; [get] throws before [initialise]. */
object ConfigInitializer {
    @Volatile
    private var config: GamesSdkConfig? = null

    fun initialise(param: GamesSdkConfig) {
        config = param
    }

    fun get(): GamesSdkConfig = config ?: throw IllegalStateException("call initialise() before get()")
}
