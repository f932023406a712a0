package com.inmobi.installer.logger

import android.app.Application

/** Params of the logger module. */
data class LoggerInitParams(val app: Application)

/** Holds the logger module's params; [get] throws before [initialise]. */
object LoggerModuleInitializer {
    @Volatile
    private var params: LoggerInitParams? = null

    fun initialise(param: LoggerInitParams) {
        params = param
    }

    fun get(): LoggerInitParams = params ?: throw IllegalStateException("call initialise() before get()")
}
