/*
 * A placeable whose measured size is fixed at construction to width i and height i2, which reports
 * no alignment line value and whose placement does nothing.
 */
package com.inmobi.installer.logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class FixedSizePlaceable extends BasePlaceable {
    public FixedSizePlaceable(int i, int i2) {
        setMeasuredSize_ozmzZPI(IntSizes.IntSize(i, i2));
    }

    // no alignment line is provided
    @Override
    public final int get(@NotNull AlignmentLineKey alignmentLine) {
        return Integer.MIN_VALUE;
    }

    /**
     * The body is empty, so the size set at construction is the only state this placeable carries.
     */
    @Override
    public final void placeAt_f8xVGno(long j, float f, Function1<? super androidx.compose.ui.graphics.c, Unit> function1) {
    }
}
