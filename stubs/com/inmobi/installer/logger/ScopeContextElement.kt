// Stand-in for a coroutines-internal context element: marks the scope a coroutine runs in.
package com.inmobi.installer.logger

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ScopeContextElement : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<ScopeContextElement>
}
