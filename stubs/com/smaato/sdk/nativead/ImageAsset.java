// Stand-in for the Smaato ads SDK (nativead.ImageAsset), which no registry serves: a loaded image
// of a native ad.
package com.smaato.sdk.nativead;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public final class ImageAsset implements NativeAdAssets.Image {
    private final Drawable drawable;
    private final Uri uri;
    private final int width;
    private final int height;

    public ImageAsset(Drawable drawable, Uri uri, int width, int height) {
        this.drawable = drawable;
        this.uri = uri;
        this.width = width;
        this.height = height;
    }

    @Override
    public Drawable drawable() {
        return drawable;
    }

    @Override
    public Uri uri() {
        return uri;
    }

    @Override
    public int width() {
        return width;
    }

    @Override
    public int height() {
        return height;
    }
}
