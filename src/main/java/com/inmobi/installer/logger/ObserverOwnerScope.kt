/*
 * Ties an observer node to an owner scope that stays valid only while its node is attached.
 */
package com.inmobi.installer.logger

internal class ObserverOwnerScope(
    internal val observerNode: ObserverNode
) : OwnerScope {

    override fun isValidOwnerScope(): Boolean =
        observerNode.node.isAttached

    companion object {
        /**
         * Detached nodes are skipped silently.
         */
        internal val onObserveReadsChanged: (ObserverOwnerScope) -> Unit = {
            if (it.isValidOwnerScope()) it.observerNode.onObservedReadsChanged()
        }
    }
}
