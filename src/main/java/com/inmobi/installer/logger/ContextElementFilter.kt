package com.inmobi.installer.logger

import kotlin.coroutines.CoroutineContext

/**
 * Returns the context element if it is a [ScopeContextElement], else null.
 */
object ContextElementFilter : (CoroutineContext.Element) -> ScopeContextElement? {
    /**
     * as? returns null for any other element type instead of throwing.
     */
    override fun invoke(element: CoroutineContext.Element): ScopeContextElement? {
        return element as? ScopeContextElement
    }
}
