// Stand-in for Jetpack Compose's material3 (no registry here serves Compose): the fifteen text styles of a theme.
// The constructor is the one Kotlin makes for default arguments: a set bit of the mask gives that style the default.
package androidx.compose.material3;

import androidx.compose.ui.text.TextStyle;

public final class Typography {
    private final TextStyle[] styles;

    public Typography(TextStyle displayLarge, TextStyle displayMedium, TextStyle displaySmall, TextStyle headlineLarge,
            TextStyle headlineMedium, TextStyle headlineSmall, TextStyle titleLarge, TextStyle titleMedium,
            TextStyle titleSmall, TextStyle bodyLarge, TextStyle bodyMedium, TextStyle bodySmall, TextStyle labelLarge,
            TextStyle labelMedium, TextStyle labelSmall, int mask, Object marker) {
        styles = new TextStyle[] {displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium,
                headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge,
                labelMedium, labelSmall};
        for (int i = 0; i < styles.length; i++) {
            if ((mask & (1 << i)) != 0) {
                styles[i] = new TextStyle();
            }
        }
    }
}
