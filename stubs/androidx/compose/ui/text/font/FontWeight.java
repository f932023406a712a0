// Stand-in for Jetpack Compose's ui-text (no registry here serves Compose): a font weight (1..1000).
package androidx.compose.ui.text.font;

public final class FontWeight {
    public static final Companion Companion = new Companion();

    private final int weight;

    public FontWeight(int weight) {
        this.weight = weight;
    }

    public static final class Companion {
        private static final FontWeight NORMAL = new FontWeight(400);

        private Companion() {
        }

        public FontWeight getNormal() {
            return NORMAL;
        }
    }
}
