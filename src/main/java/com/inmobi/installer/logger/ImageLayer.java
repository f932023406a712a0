/*
 * Draws one image as an animation layer. The bitmap comes from an IMAGE value callback if one is
 * set, otherwise from the image asset manager by refId, otherwise from the asset itself. drawLayer
 * scales the bitmap into a destination rectangle converted from dp to pixels, applying the parent
 * alpha and an optional COLOR_FILTER callback. getBounds reports the asset's scaled size mapped
 * through boundsMatrix, and addValueCallback keeps the two callback animations matched to those
 * properties.
 */
package com.inmobi.installer.logger;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieImageAsset;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.animation.LPaint;
import com.airbnb.lottie.animation.keyframe.ValueCallbackKeyframeAnimation;
import com.airbnb.lottie.utils.Utils;
import com.airbnb.lottie.value.LottieValueCallback;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ImageLayer extends BaseLayer {

	public final LottieImageAsset asset;
	public final LPaint paint = new LPaint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
	public final Rect srcRect = new Rect();
	public final Rect dstRect = new Rect();

	public ValueCallbackKeyframeAnimation colorFilterAnimation;
	public ValueCallbackKeyframeAnimation bitmapAnimation;

	public ImageLayer(LottieDrawable lottieDrawable, LayerModel layerModel) {
		super(lottieDrawable, layerModel);
		// The asset can be null. In that case drawLayer draws nothing, and getBounds keeps the
		// base class result.
		asset = lottieDrawable.getLottieImageAssetForId(layerModel.refId);
	}

	@Override
	public <T> void addValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
		super.addValueCallback(property, callback);
		if (property == LottieProperty.COLOR_FILTER) {
			// A null callback removes the override, and a new callback replaces any earlier one.
			// The IMAGE branch below follows the same rule.
			if (callback == null) {
				colorFilterAnimation = null;
			} else {
				colorFilterAnimation = new ValueCallbackKeyframeAnimation(callback);
			}
		} else if (property == LottieProperty.IMAGE) {
			if (callback == null) {
				bitmapAnimation = null;
			} else {
				bitmapAnimation = new ValueCallbackKeyframeAnimation(callback);
			}
		}
	}

	@Override
	public void drawLayer(@NonNull Canvas canvas, Matrix parentMatrix, int parentAlpha) {
		Bitmap bitmap = null;
		ValueCallbackKeyframeAnimation formerBitmapAnimation = bitmapAnimation;
		if (formerBitmapAnimation != null) {
			bitmap = (Bitmap) formerBitmapAnimation.getValue();
		}

		// The fallback order is callback value, then manager lookup by refId, then the asset's own
		// bitmap.
		if (bitmap == null) {
			bitmap = imageAssetManager.getBitmapForId(layerModel.refId);
			if (bitmap == null) {
				bitmap = asset == null ? null : asset.getBitmap();
			}
		}

		// A recycled bitmap cannot be drawn, so it is skipped. A null asset also stops drawing,
		// even when a callback supplied a bitmap.
		if (bitmap == null || bitmap.isRecycled() || asset == null) {
			return;
		}

		float density = Utils.dpScale();
		paint.setAlpha(parentAlpha);
		ValueCallbackKeyframeAnimation formerColorFilterAnimation = colorFilterAnimation;
		if (formerColorFilterAnimation != null) {
			paint.setColorFilter((ColorFilter) formerColorFilterAnimation.getValue());
		}
		// save and restore bracket the concat so that the parent transform does not carry over to
		// later drawing on the same canvas.
		canvas.save();
		canvas.concat(parentMatrix);
		srcRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
		// When original bounds are kept, the image fills the asset's declared size; otherwise it
		// fills the bitmap's own size. Both are scaled by density, so a 100x50 size at scale 2.0
		// gives a 200x100 destination, and the casts drop fractions.
		if (imageAssetManager.getMaintainOriginalImageBounds()) {
			dstRect.set(0, 0, (int) (asset.getWidth() * density),
					(int) (asset.getHeight() * density));
		} else {
			dstRect.set(0, 0, (int) (bitmap.getWidth() * density),
					(int) (bitmap.getHeight() * density));
		}

		canvas.drawBitmap(bitmap, srcRect, dstRect, paint);
		canvas.restore();
	}

	@Override
	public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParentTransformation) {
		// The base call runs first. When an asset exists, its result is overwritten with the
		// asset's dp-scaled size, which is then mapped through boundsMatrix.
		super.getBounds(outBounds, parentMatrix, applyParentTransformation);
		if (asset != null) {
			float density = Utils.dpScale();
			outBounds.set(0, 0, asset.getWidth() * density,
					asset.getHeight() * density);
			boundsMatrix.mapRect(outBounds);
		}
	}
}
