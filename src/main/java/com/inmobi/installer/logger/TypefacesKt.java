/*
 * Two top-level helpers: PlatformTypefaces returns a new AndroidPlatformTypefaces on each call,
 * and setFontVariationSettings passes its arguments to TypefaceAdapter.INSTANCE and returns that
 * result.
 */
package com.inmobi.installer.logger;

import android.content.Context;
import android.graphics.Typeface;

import org.jetbrains.annotations.NotNull;

public final class TypefacesKt {
    @NotNull
    public static final PlatformTypefaces PlatformTypefaces() {
        return new AndroidPlatformTypefaces();
    }

    public static final Typeface setFontVariationSettings(Typeface typeface, @NotNull FontVariationSettings settings, @NotNull Context context) {
        return TypefaceAdapter.INSTANCE.setFontVariationSettings(typeface, settings, context);
    }
}
