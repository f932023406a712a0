/*
 * Lets a lazy layout place items beyond its visible edge on request. layout() adds a one-index
 * interval at the edge, then grows it by one index per step in the requested direction. After each
 * step it calls remeasure and runs the caller's block, stopping when the block returns non-null or
 * no items remain that way. Each superseded interval is removed from the shared IntervalList. The
 * last one is removed before returning, followed by a final remeasure. The object also supplies
 * itself as the modifier-local value for its key.
 */
package com.inmobi.installer.logger

import com.inmobi.installer.logger.BeyondBoundsLayout.BeyondBoundsDirection
import com.inmobi.installer.logger.BeyondBoundsLayout.BeyondBoundsScope

class LazyBeyondBoundsLayout(
    private val measureState: LazyMeasureState,
    private val intervals: IntervalList,
    private val reverseLayout: Boolean,
    private val layoutDirection: LayoutDirection,
    private val orientation: Orientation
) : ModifierLocalProvider<BeyondBoundsLayout?>, BeyondBoundsLayout {

    companion object {
        @JvmField
        val noContentScope: BeyondBoundsScope = object : BeyondBoundsScope {
            // Handed to blocks when there is nothing to extend, so they always see no more
            // content.
            override val hasMoreContent: Boolean get() = false
        }
    }

    /**
     * A direction across the orientation reports no more content: Above or Below in a horizontal
     * list, Left or Right in a vertical one. Before and After always go on to the index check.
     */
    private fun hasMoreContent(
        interval: IntervalList.Interval,
        direction: BeyondBoundsDirection
    ) = if (when (direction) {
            BeyondBoundsDirection.Above,
            BeyondBoundsDirection.Below -> orientation == Orientation.Horizontal

            BeyondBoundsDirection.Right,
            BeyondBoundsDirection.Left -> orientation == Orientation.Vertical

            BeyondBoundsDirection.Before,
            BeyondBoundsDirection.After -> false

            else -> unsupportedDirection()
        }
    ) {
        false
    } else {
        if (isForward(direction)) {
            // Forward example: with itemCount 10, an interval ending at 9 has no more content,
            // while one ending at 8 does.
            interval.end < measureState.itemCount - 1
        } else {
            interval.start > 0
        }
    }

    /**
     * Tells whether indices increase in this direction. Before and After are fixed; Above and
     * Below flip with reverseLayout. Left and Right also flip with RTL, so Right is forward in LTR
     * when not reversed, and backward in RTL.
     */
    private fun isForward(
        direction: BeyondBoundsDirection
    ) = when (direction) {
        BeyondBoundsDirection.Before -> false
        BeyondBoundsDirection.After -> true
        BeyondBoundsDirection.Above -> reverseLayout
        BeyondBoundsDirection.Below -> !reverseLayout
        BeyondBoundsDirection.Left -> if (layoutDirection == LayoutDirection.Ltr) {
            reverseLayout
        } else {
            !reverseLayout
        }

        BeyondBoundsDirection.Right -> if (layoutDirection == LayoutDirection.Ltr) {
            !reverseLayout
        } else {
            reverseLayout
        }

        else -> unsupportedDirection()
    }

    override fun <T> layout(
        direction: BeyondBoundsDirection,
        block: BeyondBoundsScope.() -> T?
    ): T? {
        // For an empty list or one with no visible items, the block runs once with noContentScope
        // and no interval is added.
        if (measureState.itemCount <= 0 || !measureState.hasVisibleItems) {
            return block.invoke(noContentScope)
        }
        // Starts at the last placed index when going forward, or the first when going backward.
        var beyondBoundsInterval = intervals.addInterval(
            if (isForward(direction)) {
                measureState.lastPlacedIndex
            } else {
                measureState.firstPlacedIndex
            },
            if (isForward(direction)) {
                measureState.lastPlacedIndex
            } else {
                measureState.firstPlacedIndex
            }
        )
        var result: T? = null
        // loop invariant - result is null and available range hasn't been exhausted
        while (result == null && hasMoreContent(beyondBoundsInterval, direction)) {
            val beyondBoundsStart = beyondBoundsInterval.start
            val beyondBoundsEnd = beyondBoundsInterval.end
            // Backward example: starting from 5..5, this gives 4..5 and then 3..5; going forward,
            // the end grows instead.
            beyondBoundsInterval = intervals.addInterval(
                if (isForward(direction)) {
                    beyondBoundsStart
                } else {
                    beyondBoundsStart - 1
                },
                if (isForward(direction)) {
                    beyondBoundsEnd + 1
                } else {
                    beyondBoundsEnd
                }
            ).also {
                // Runs before the reassignment, so it removes the previous interval only after the
                // larger one has been added.
                intervals.removeInterval(beyondBoundsInterval)
            }
            measureState.remeasure()
            // The scope reads beyondBoundsInterval when hasMoreContent is queried, so it checks
            // the interval current at that moment.
            result = block.invoke(
                object : BeyondBoundsScope {
                    override val hasMoreContent: Boolean
                        get() = this@LazyBeyondBoundsLayout.hasMoreContent(
                            beyondBoundsInterval,
                            direction
                        )
                }
            )
        }
        // Also runs when the loop never executed, so the starting interval is always removed
        // before returning.
        intervals.removeInterval(beyondBoundsInterval)
        measureState.remeasure()
        return result
    }

    /**
     * Registers this object under ModifierLocalBeyondBoundsLayout, with itself as the value.
     */
    override val key: ModifierLocalKey<BeyondBoundsLayout?>
        get() = ModifierLocalBeyondBoundsLayout
    override val value: BeyondBoundsLayout?
        get() = this@LazyBeyondBoundsLayout
}
