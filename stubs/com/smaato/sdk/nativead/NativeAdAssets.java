// Stand-in for the Smaato ads SDK (nativead.NativeAdAssets), which no registry serves: the texts and
// images of a native ad; AutoValue writes AutoValue_NativeAdAssets.
package com.smaato.sdk.nativead;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class NativeAdAssets {
    @Nullable
    public abstract String title();

    @Nullable
    public abstract String text();

    @Nullable
    public abstract String sponsored();

    @Nullable
    public abstract String cta();

    @Nullable
    public abstract Image icon();

    public abstract List<Image> images();

    @Nullable
    public abstract Double rating();

    /** One image: its URI and size, and its drawable once loaded. */
    public interface Image {
        @Nullable
        Drawable drawable();

        Uri uri();

        int width();

        int height();
    }
}
