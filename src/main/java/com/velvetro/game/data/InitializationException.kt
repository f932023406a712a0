/*
 * Two IllegalStateException subtypes with fixed messages, raised when get() runs before init() or
 * after the stored state was lost.
 */
package com.velvetro.game.data

sealed class InitializationException(override val message: String) : IllegalStateException(message) {
    class GetBeforeInitException : InitializationException("call init() before get()")
    class StateClearedException : InitializationException(
        "unexpected crash might cleared the state. re-call init() before get()"
    )
}
