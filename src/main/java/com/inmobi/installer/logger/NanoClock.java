/*
 * Shared NanoTimeSource whose nanoTime returns System.nanoTime, which suits elapsed intervals, not
 * wall-clock time.
 */
package com.inmobi.installer.logger;

import org.jetbrains.annotations.NotNull;

public final class NanoClock extends NanoTimeSource {
    @NotNull
    public static final NanoClock INSTANCE = new NanoClock();

    public long nanoTime() {
        return System.nanoTime();
    }
}
