/*
 * Static helpers that bind native ad assets to Android views. They set text, load images into
 * image views, and turn an image view into a privacy icon that reports its URL on click. Each
 * helper checks the view's type or nullness first, so callers can pass optional child views
 * directly.
 */
package com.smaato.sdk.nativead;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smaato.sdk.log.Logger;
import com.smaato.sdk.res.ImageLoader;
import com.smaato.sdk.util.Consumer;

public abstract class NativeAdViewUtils {

    public static void loadImage(@NonNull ImageLoader imageLoader, @Nullable View view, @NonNull NativeAdAssets.Image image) {
        if (view == null) {
            return;
        }

        if (view instanceof ImageView) {
            final Drawable drawable = image.drawable();
            // A drawable that was loaded in advance is used directly, and only otherwise is the
            // image fetched from its URI.
            if (drawable != null) {
                ((ImageView) view).setImageDrawable(drawable);
            } else {
                imageLoader.load(image.uri()).into((ImageView) view);
            }
        } else {
            Logger.w("Attempted to set rating to non ImageView view.");
        }
    }

    public static void setTextOrEmpty(@Nullable TextView textView, @Nullable String text) {
        if (textView != null) {
            textView.setText(text != null ? text : "");
        }
    }

    @SuppressWarnings("ConstantConditions")
    public static void setupPrivacyIcon(@NonNull ImageView view,
                                          @NonNull String privacyUrl,
                                          @NonNull Consumer<String> privacyClick) {
        view.setBackgroundColor(Color.TRANSPARENT);
        view.setImageResource(R.drawable.smaato_sdk_native_ic_privacy);
        // The click reports the privacy URL that was bound here to the consumer, which decides
        // what to do with it.
        view.setOnClickListener(__ -> privacyClick.accept(privacyUrl));
        view.setClickable(true);
    }
}
