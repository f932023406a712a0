/*
 * Keeps one process-wide instance built from InitParams. The companion's initialise stores the
 * instance and then sets a flag. get() returns that instance afterwards and throws a typed
 * InitializationException when the flag is unset or the instance is null.
 */
package com.velvetro.game.data

import android.app.Application

class ModuleInitializer private constructor(
    private val params: InitParams
) {

    fun app(): Application = params.app
    fun isStaging(): Boolean = params.isStaging

    companion object : Initable<InitParams> {

        @Volatile
        private var isInitialized: Boolean = false

        @Volatile
        private var x: ModuleInitializer? = null

        override fun initialise(param: InitParams) {
            // The instance is written before the flag, so a thread that reads the flag as true
            // also sees this volatile write.
            x = ModuleInitializer(param)
            isInitialized = true
        }

        override fun getInit(): Boolean = isInitialized

        override fun shutdown() {}

        @JvmStatic
        fun get(): ModuleInitializer {
            // The lazy message block throws, so a failed check raises GetBeforeInitException
            // instead of check's own IllegalStateException.
            check(getInit()) { throw InitializationException.GetBeforeInitException() }
            return x ?: throw InitializationException.StateClearedException()
        }
    }
}
