// Stand-in for Jetpack Compose's ui-text (no registry here serves Compose): a font family.
package androidx.compose.ui.text.font;

public abstract class FontFamily {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private static final SystemFontFamily DEFAULT = new SystemFontFamily("default");

        private Companion() {
        }

        /** The platform's default font family. */
        public SystemFontFamily getDefault() {
            return DEFAULT;
        }
    }
}
