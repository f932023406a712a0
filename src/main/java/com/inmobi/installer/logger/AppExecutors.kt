package com.inmobi.installer.logger

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** The game center's executors: work that must stay off the main thread. */
object AppExecutors {
    @JvmField
    val backgroundExecutor: Executor = Executors.newSingleThreadExecutor()
}
