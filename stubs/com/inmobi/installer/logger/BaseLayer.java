// Stand-in for lottie's BaseLayer, whose constructor, drawLayer and fields are package-private: a
// layer of a LottieDrawable with its model, its bounds matrix and the drawable's image lookup.
package com.inmobi.installer.logger;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.value.LottieValueCallback;

public abstract class BaseLayer {
    public final LottieDrawable lottieDrawable;
    public final LayerModel layerModel;
    public final Matrix boundsMatrix = new Matrix();
    public final ImageAssetManager imageAssetManager;

    /** The drawable's image lookup, as its image asset manager offers it. */
    public static final class ImageAssetManager {
        private final LottieDrawable drawable;

        ImageAssetManager(LottieDrawable drawable) {
            this.drawable = drawable;
        }

        public Bitmap getBitmapForId(String id) {
            return drawable.getImageAsset(id);
        }

        public boolean getMaintainOriginalImageBounds() {
            return drawable.getMaintainOriginalImageBounds();
        }
    }

    public BaseLayer(LottieDrawable lottieDrawable, LayerModel layerModel) {
        this.lottieDrawable = lottieDrawable;
        this.layerModel = layerModel;
        this.imageAssetManager = new ImageAssetManager(lottieDrawable);
    }

    public <T> void addValueCallback(T property, LottieValueCallback<T> callback) {
    }

    public abstract void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha);

    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParentTransformation) {
        outBounds.set(0, 0, 0, 0);
        boundsMatrix.set(parentMatrix);
    }
}
