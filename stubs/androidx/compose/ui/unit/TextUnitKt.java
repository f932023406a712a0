// Stand-in for Jetpack Compose's ui-unit (no registry here serves Compose): sizes in sp, packed as Compose packs a
// TextUnit (the unit type in the high word, the float's bits in the low word).
package androidx.compose.ui.unit;

public final class TextUnitKt {
    private static final long UNIT_TYPE_SP = 0x100000000L;

    private TextUnitKt() {
    }

    public static long getSp(int value) {
        return pack((float) value);
    }

    public static long getSp(double value) {
        return pack((float) value);
    }

    private static long pack(float value) {
        return UNIT_TYPE_SP | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }
}
