/*
 * Applies a wrapped bitmap transformation to a GIF by transforming only its first frame and then
 * handing that transformation, with the transformed frame, to the GifDrawable itself. Equality,
 * hash code and disk cache key all delegate to the wrapped transformation, so two instances
 * wrapping equal transformations count as the same for Glide's caching.
 */
package com.inmobi.installer.logger;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.util.Preconditions;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.security.MessageDigest;

public final class GifFirstFrameTransformation implements Transformation<GifDrawable> {

    public final Transformation<Bitmap> bitmapTransformation;

    public GifFirstFrameTransformation(Transformation<Bitmap> bitmapTransformation) {
        // checkNotNull throws on null here, so equals, hashCode and updateDiskCacheKey can always
        // dereference the wrapped transformation.
        this.bitmapTransformation = Preconditions.checkNotNull(bitmapTransformation);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof GifFirstFrameTransformation) {
            GifFirstFrameTransformation other = (GifFirstFrameTransformation) o;
            return bitmapTransformation.equals(other.bitmapTransformation);
        }
        return false;
    }

    @NonNull
    @Override
    public Resource<GifDrawable> transform(@NonNull Context context, @NonNull Resource<GifDrawable> resource, int outWidth, int outHeight) {
        GifDrawable drawable = resource.get();

        BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
        Bitmap firstFrame = drawable.getFirstFrame();
        // Wrapping the frame with the shared pool means recycle returns its bitmap to Glide's pool
        // instead of leaving it for garbage collection.
        Resource<Bitmap> firstFrameResource = new BitmapResource(firstFrame, bitmapPool);
        Resource<Bitmap> transformedResource = bitmapTransformation.transform(context, firstFrameResource, outWidth, outHeight);
        // If the wrapped transformation hands back the same resource, recycling it would release
        // the very bitmap passed on below, so it is kept.
        if (!firstFrameResource.equals(transformedResource)) {
            // the untransformed first frame is no longer needed once a new resource was produced
            firstFrameResource.recycle();
        }

        Bitmap transformedBitmap = transformedResource.get();

        drawable.setFrameTransformation(bitmapTransformation, transformedBitmap);

        // The incoming resource is returned unchanged; the result lives in the drawable's frame
        // transformation set above.
        return resource;
    }

    @Override
    public int hashCode() {
        return bitmapTransformation.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        bitmapTransformation.updateDiskCacheKey(messageDigest);
    }
}
