// Stand-in for androidx.compose.ui's IntSize (compose is not on the class path): a width and height
// packed into one long.
package com.inmobi.installer.logger;

public final class IntSizes {
    private IntSizes() {
    }

    public static long IntSize(int width, int height) {
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }
}
