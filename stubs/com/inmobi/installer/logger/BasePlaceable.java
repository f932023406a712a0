// Stand-in for androidx.compose.ui's Placeable (compose is not on the class path, and its members
// carry mangled names): a measured layout child that can be placed at a position.
package com.inmobi.installer.logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class BasePlaceable {
    /** Width in the upper and height in the lower 32 bits, as IntSizes packs them. */
    public long measuredSize;

    public final void setMeasuredSize_ozmzZPI(long size) {
        measuredSize = size;
    }

    public abstract int get(AlignmentLineKey alignmentLine);

    public abstract void placeAt_f8xVGno(long position, float zIndex,
            Function1<? super androidx.compose.ui.graphics.c, Unit> layerBlock);
}
