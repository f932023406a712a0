/*
 * The two IllegalStateException subtypes thrown by EnrichModuleInitializer.get: one before
 * initialise has run, one when the stored instance is null.
 */
package com.inmobi.swish.folder.gamesenrich

sealed class InitializationException(
    override val message: String?
) : IllegalStateException(message) {
    class GetBeforeInitException : InitializationException("call init() before get()")
    class StateClearedException : InitializationException("unexpected crash might cleared the state. re-call init() before get()")
}
