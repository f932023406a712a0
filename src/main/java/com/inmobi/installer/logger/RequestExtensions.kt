/*
 * Inline helpers on ResourceRequestBuilder: intoDirect passes one object as both the target and
 * the request listener and delivers on the main-thread executor, while requestManager exposes the
 * builder's request manager.
 */
package com.inmobi.installer.logger

@Suppress("NOTHING_TO_INLINE")
public inline fun <
        ResourceT : Any,
        TargetAndRequestListenerT> ResourceRequestBuilder<ResourceT>.intoDirect(
    targetAndRequestListener: TargetAndRequestListenerT
): Unit where
        TargetAndRequestListenerT : ResourceTarget<ResourceT>,
        TargetAndRequestListenerT : ResourceRequestListener<ResourceT> {
    into(
        targetAndRequestListener,
        targetAndRequestListener,
        this,
        Executors.mainThreadExecutor,
    )
}

@Suppress("NOTHING_TO_INLINE")
@JvmName("requestManager")
public inline fun ResourceRequestBuilder<*>.requestManager(): ResourceRequestManager {
    return requestManager
}
