/*
 * Prepares a native ad's images before display unless the request asked for image URLs only. When
 * images are wanted, it loads the icon and every image synchronously through the image loader and
 * wraps each bitmap as a drawable. It then rebuilds the ad data with the new assets. The text
 * fields, rating, beacons, links, headers and privacy URL are carried over unchanged.
 */
package com.smaato.sdk.nativead;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import com.smaato.sdk.SdkBase;
import com.smaato.sdk.log.Logger;
import com.smaato.sdk.net.HttpClient;
import com.smaato.sdk.res.ImageLoader;
import com.smaato.sdk.util.JsonAdapter;
import com.smaato.sdk.util.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class NativeAdAssetResolver {

    @NonNull
    public final SdkBase sdk;

    @NonNull
    public final HttpClient httpClient;

    @NonNull
    public final JsonAdapter<NativeAdData> jsonAdapter;

    @NonNull
    public final ImageLoader imageLoader;

    @NonNull
    public final Schedulers schedulers;

    public NativeAdAssetResolver(
        @NonNull SdkBase sdk,
        @NonNull HttpClient httpClient,
        @NonNull JsonAdapter<NativeAdData> jsonAdapter,
        @NonNull ImageLoader imageLoader,
        @NonNull Schedulers schedulers) {
            this.sdk = sdk;
            this.httpClient = httpClient;
            this.jsonAdapter = jsonAdapter;
            this.imageLoader = imageLoader;
            this.schedulers = schedulers;
    }

    @NonNull
    public NativeAdData resolveImages(@NonNull NativeAdRequest request, @NonNull NativeAdData adData) {
        if (request.shouldReturnUrlsForImageAssets()) {
            // The request wants plain URLs, so the data is returned as is and the renderer later
            // loads images by URI.
            return adData;
        } else {
            NativeAdAssets previousAssets = adData.assets();
            String adTitle = previousAssets.title();
            String adText = previousAssets.text();
            String sponsored = previousAssets.sponsored();
            String cta = previousAssets.cta();
            // Starts as the original icon, so if loading fails below the unloaded icon is kept
            // instead of being dropped.
            NativeAdAssets.Image icon = previousAssets.icon();
            @NonNull
            List<NativeAdAssets.Image> images = previousAssets.images();
            Double rating = previousAssets.rating();

            final NativeAdAssets.Image previousIcon = previousAssets.icon();
            if (previousIcon != null) {
                try {
                    final Bitmap bitmap = imageLoader.load(previousIcon.uri()).blockingGet();
                    // Keeps the original URI and size next to the loaded drawable, so later code
                    // can still read them.
                    icon = new ImageAsset(
                        new BitmapDrawable(sdk.context().getResources(), bitmap),
                        previousIcon.uri(),
                        previousIcon.width(),
                        previousIcon.height());
                } catch (IOException e) {
                    logError(e);
                }
            }

            if (!previousAssets.images().isEmpty()) {
                // Presized to the source count, though the result can be shorter when loads fail.
                final ArrayList<NativeAdAssets.Image> list = new ArrayList<>(previousAssets.images().size());
                for (NativeAdAssets.Image previousImage : previousAssets.images()) {
                    try {
                        final Bitmap bitmap = imageLoader.load(previousImage.uri()).blockingGet();
                        list.add(new ImageAsset(
                            new BitmapDrawable(sdk.context().getResources(), bitmap),
                            previousImage.uri(),
                            previousImage.width(),
                            previousImage.height()));
                    } catch (IOException e) {
                        // A failed image is logged and left out, so with three source images and
                        // one failing load the result holds two, in their original order.
                        logError(e);
                    }
                }
                images = list;
            }

            // toBuilder copies beacons, links, headers and privacy URL, so only the assets are
            // replaced.
            return adData.toBuilder().assets(
                new AutoValue_NativeAdAssets(
                    adTitle,
                    adText,
                    sponsored,
                    cta,
                    icon,
                    images,
                    rating)).build();
        }
    }

    public void logError(@NonNull Throwable e) {
        Logger.e(e.getMessage());
    }
}
