// Stand-in for Jetpack Compose's material3 (no registry here serves Compose): the fifteen text styles of a theme.
// Nothing here draws text, so it keeps none of them; the constructor is the one Kotlin makes for default arguments.
package androidx.compose.material3;

import androidx.compose.ui.text.TextStyle;

public final class Typography {
    public Typography(TextStyle displayLarge, TextStyle displayMedium, TextStyle displaySmall, TextStyle headlineLarge,
            TextStyle headlineMedium, TextStyle headlineSmall, TextStyle titleLarge, TextStyle titleMedium,
            TextStyle titleSmall, TextStyle bodyLarge, TextStyle bodyMedium, TextStyle bodySmall, TextStyle labelLarge,
            TextStyle labelMedium, TextStyle labelSmall, int mask, Object marker) {
    }
}
