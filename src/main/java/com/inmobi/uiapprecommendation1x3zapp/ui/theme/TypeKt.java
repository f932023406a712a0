/*
 * Builds one Material 3 Typography at class load and hands the same instance to every caller of
 * getTypography.
 */
package com.inmobi.uiapprecommendation1x3zapp.ui.theme;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.SystemFontFamily;
import androidx.compose.ui.unit.TextUnitKt;

import org.jetbrains.annotations.NotNull;

public final class TypeKt {
    @NotNull
    private static final Typography Typography;

    static {
        SystemFontFamily fontFamily = FontFamily.Companion.getDefault();
        FontWeight normal = FontWeight.Companion.getNormal();
        long fontSize = TextUnitKt.getSp(16);
        long lineHeight = TextUnitKt.getSp(24);
        long letterSpacing = TextUnitKt.getSp(0.5d);
        // Body text uses a 16sp size, a 24sp line height, 0.5sp letter spacing, normal weight and
        // the platform default font family; the fields left null fall back to TextStyle defaults.
        TextStyle bodyStyle = new TextStyle(0L, fontSize, normal, null, null, fontFamily, null, letterSpacing, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16645977, null);
        // bodyStyle fills the bodyLarge slot, and the other slots keep Material 3 defaults.
        Typography = new Typography(null, null, null, null, null, null, null, null, null, bodyStyle, null, null, null, null, null, 32255, null);
    }

    @NotNull
    public static final Typography getTypography() {
        return Typography;
    }
}
