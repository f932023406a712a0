/*
 * Creates a TypefaceSpan from a Typeface object through one shared instance, so callers can style
 * text ranges with an already loaded font.
 */
package com.inmobi.installer.logger;

import android.graphics.Typeface;
import android.text.style.TypefaceSpan;

import org.jetbrains.annotations.NotNull;

public final class TypefaceSpanFactory {

    @NotNull
    public static final TypefaceSpanFactory INSTANCE = new TypefaceSpanFactory();

    @NotNull
    public final TypefaceSpan createTypefaceSpan(@NotNull Typeface typeface) {
        return new TypefaceSpan(typeface);
    }
}
