/*
 * Defines the feature's theme colors as packed Compose color longs, built once at class load.
 * Getters give read access, and one color can be replaced at run time.
 */
package com.inmobi.uiapprecommendation1x3zapp.ui.theme;

public final class ColorKt {
    /**
     * ColorKt.Color turns each raw argument into Compose's packed color form, so the getters
     * return values ready for Compose color parameters, not the raw numbers.
     */
    private static final long Purple80 = androidx.compose.ui.graphics.ColorKt.Color(4291869951L);
    private static final long PurpleGrey80 = androidx.compose.ui.graphics.ColorKt.Color(4291609308L);
    private static final long Pink80 = androidx.compose.ui.graphics.ColorKt.Color(4293900488L);
    private static final long Purple40 = androidx.compose.ui.graphics.ColorKt.Color(4284895396L);
    private static final long PurpleGrey40 = androidx.compose.ui.graphics.ColorKt.Color(4284636017L);
    private static final long Pink40 = androidx.compose.ui.graphics.ColorKt.Color(4286403168L);
    private static final long white = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
    private static final long darkBlue = androidx.compose.ui.graphics.ColorKt.Color(4280110182L);
    /**
     * The only non-final color: its value is shared by every caller, and each getter call returns
     * whatever the last setter call stored, or the initial color before any call.
     */
    private static long appInfoTextColorDark = androidx.compose.ui.graphics.ColorKt.Color(4291421948L);

    public static final long getPurple80() {
        return Purple80;
    }

    public static final long getPurpleGrey80() {
        return PurpleGrey80;
    }

    public static final long getPink80() {
        return Pink80;
    }

    public static final long getPurple40() {
        return Purple40;
    }

    public static final long getPurpleGrey40() {
        return PurpleGrey40;
    }

    public static final long getPink40() {
        return Pink40;
    }

    public static final long getWhite() {
        return white;
    }

    public static final long getDarkBlue() {
        return darkBlue;
    }

    public static final long getAppInfoTextColorDark() {
        return appInfoTextColorDark;
    }

    /**
     * Stores the long exactly as given. It expects the same converted form that the getters
     * return, not a raw value of the kind passed to ColorKt.Color.
     */
    public static final void setAppInfoTextColorDark_8_81llA(long color) {
        appInfoTextColorDark = color;
    }
}
