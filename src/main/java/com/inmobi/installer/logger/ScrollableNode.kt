package com.inmobi.installer.logger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Node connecting scrollable pointer input to the modifier system.
 */
class ScrollableNode(
    /** [ScrollLogic] associated with this node. */
    val scrollLogic: ScrollLogic,
    /** The orientation to use when interpreting motion data. */
    orientation: Orientation,
    /** Whether or not scrolling is enabled. */
    enabled: Boolean,
    /** A [NestedScrollDispatcher] used to dispatch events up the node tree. */
    val nestedScrollDispatcher: NestedScrollDispatcher,
    /** The [FlingBehavior] to be used for flinging. */
    private val flingBehavior: FlingBehavior?
) : DelegatingNode() {
    init {
        delegate(ScrollLogicNode(scrollLogic))
    }

    private val scrollConfig = ScrollConfig(scrollLogic)

    private val shouldScrollImmediately: () -> Boolean = { scrollLogic.shouldScrollImmediately() }

    // Passed as the drag-stopped callback: hands the release velocity to the scroll logic.
    private val dragStartedHandler: suspend CoroutineScope.(velocity: Velocity) -> Unit = {
        velocity: Velocity ->
        nestedScrollDispatcher.coroutineScope.launch { scrollLogic.onDragStopped(velocity) }
    }

    private val dragController = delegate(
        DragController(
            scrollConfig,
            androidx.compose.foundation.gestures.a.`access$getCanDragCalculation$p`(),
            orientation,
            enabled,
            flingBehavior,
            shouldScrollImmediately,
            androidx.compose.foundation.gestures.a.`access$getNoOpOnDragStarted$p`(),
            dragStartedHandler,
            false
        )
    )

    fun update(orientation: Orientation,  enabled: Boolean, flingBehavior: FlingBehavior?) {
        dragController.update(
            scrollConfig,
            androidx.compose.foundation.gestures.a.`access$getCanDragCalculation$p`(),
            orientation,
            enabled,
            flingBehavior,
            shouldScrollImmediately,
            androidx.compose.foundation.gestures.a.`access$getNoOpOnDragStarted$p`(),
            dragStartedHandler,
            false
        )
    }
}
