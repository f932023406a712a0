// Stand-in for Jetpack Compose's ui-graphics (no registry here serves Compose): colour values as Compose packs them.
package androidx.compose.ui.graphics;

public final class ColorKt {
    private ColorKt() {
    }

    /** An sRGB colour from its 0xAARRGGBB value, packed as Compose's Color: the ARGB bits in the high word. */
    public static long Color(long argb) {
        return (argb & 0xffffffffL) << 32;
    }
}
