// Stand-in for Jetpack Compose's ui-text (no registry here serves Compose): a font family the platform provides.
package androidx.compose.ui.text.font;

public final class SystemFontFamily extends FontFamily {
    private final String name;

    SystemFontFamily(String name) {
        this.name = name;
    }
}
