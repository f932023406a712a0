/*
 * Fills a caller-supplied native ad view from the current ad's assets and wires up impression and
 * click tracking for it. renderInView copies text, rating, icon, the first media image and a
 * privacy icon into whichever child views the view exposes, skipping the ones it lacks.
 * registerForImpression and registerForClicks act only once the ad's state machine has reached
 * PRESENTED or IMPRESSED respectively. Any impression subscription is collected in one shared
 * Disposables, so dispose() tears all of it down together.
 */
package com.smaato.sdk.nativead;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;

import com.inmobi.installer.logger.ClickCallback;
import com.inmobi.installer.logger.EventTracker;
import com.inmobi.installer.logger.ImpressionEmitter;
import com.inmobi.installer.logger.RendererCallback;
import com.smaato.sdk.ad.BeaconTracker;
import com.smaato.sdk.ad.LinkHandler;
import com.smaato.sdk.flow.Flow;
import com.smaato.sdk.log.Logger;
import com.smaato.sdk.res.ImageLoader;
import com.smaato.sdk.res.IntentLauncher;
import com.smaato.sdk.util.Consumer;
import com.smaato.sdk.util.Disposable;
import com.smaato.sdk.util.Disposables;
import com.smaato.sdk.view.Views;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class DefaultNativeAdRenderer implements NativeAdRenderer, Disposable {

    /**
     * Holds every impression subscription made by registerForImpression, so one dispose() call
     * cancels them all.
     */
    public final Disposables disposables = new Disposables();

    @NonNull
    public final ImageLoader imageLoader;
    @NonNull
    public final LinkHandler linkHandler;
    @NonNull
    public final IntentLauncher intentLauncher;
    @NonNull
    public final EventTracker eventTracker;
    @NonNull
    public final BeaconTracker beaconTracker;

    /**
     * Must be assigned before getAssets, renderInView or either register method runs, because each
     * of them dereferences it.
     */
    @NonNull
    public NativeAd nativeAd;

    public DefaultNativeAdRenderer(
            @NonNull ImageLoader imageLoader,
            @NonNull LinkHandler linkHandler,
            @NonNull IntentLauncher intentLauncher,
            @NonNull BeaconTracker beaconTracker,
            @NonNull EventTracker eventTracker) {
        this.imageLoader = imageLoader;
        this.linkHandler = linkHandler;
        this.intentLauncher = intentLauncher;
        this.beaconTracker = beaconTracker;
        this.eventTracker = eventTracker;
    }

    @NonNull
    @Override
    public NativeAdAssets getAssets() {
        return nativeAd.adData().assets();
    }

    @Override
    public void renderInView(@NonNull NativeAdView view) {
        Objects.requireNonNull(view, "'view' specified as non-null is null");
        final NativeAdAssets nativeAdAssets = nativeAd.adData().assets();
        // Null text becomes an empty string, so a reused view never keeps an earlier ad's text.
        NativeAdViewUtils.setTextOrEmpty(view.titleView(), nativeAdAssets.title());
        NativeAdViewUtils.setTextOrEmpty(view.textView(), nativeAdAssets.text());
        NativeAdViewUtils.setTextOrEmpty(view.sponsoredView(), nativeAdAssets.sponsored());
        NativeAdViewUtils.setTextOrEmpty(view.ctaView(), nativeAdAssets.cta());

        final View ratingView = view.ratingView();
        final Double rating = nativeAdAssets.rating();
        // The rating is applied only when both the view and the value exist; a missing rating
        // leaves the view as it is.
        if (ratingView != null && rating != null) {
            if (ratingView instanceof RatingBar) {
                ((RatingBar) ratingView).setRating(rating.floatValue());
            } else {
                Logger.w("Attempted to set rating to non RatingBar view.");
            }
        }
        NativeAdViewUtils.loadImage(
            imageLoader,
            view.iconView(),
            nativeAdAssets.icon());

        // Only the first image is rendered into the media view.
        final View mediaView = view.mediaView();
        final List<NativeAdAssets.Image> images = nativeAdAssets.images();
        if (mediaView != null) {
            if (images.size() > 1) {
                Logger.w("Multiple images rendering does not supported yet.");
            }
            if (!images.isEmpty()) {
                NativeAdViewUtils.loadImage(imageLoader, mediaView, images.get(0));
            }
        }

        final View privacyView = view.privacyView();
        final String privacyUrl = nativeAd.adData().privacyUrl();
        // One callback instance is shared by both privacy-icon branches below.
        final Consumer<String> privacyClick = new RendererCallback(this, 0);

        if (privacyView != null && !TextUtils.isEmpty(privacyUrl)) {
            if (privacyView instanceof ImageView) {
                NativeAdViewUtils.setupPrivacyIcon((ImageView)privacyView, privacyUrl, privacyClick);
            } else if (privacyView instanceof ViewGroup) {
                final Context context = privacyView.getContext();
                final ImageButton imageButton = new ImageButton(context);
                NativeAdViewUtils.setupPrivacyIcon(imageButton, privacyUrl, privacyClick);
                ((ViewGroup) privacyView).addView(imageButton);
            } else {
                Logger.w("Attempted to render privacy icon on unknown view (%s).", privacyView);
            }
        }
    }

    @Override
    public void registerForImpression(@NonNull View view) {
        Objects.requireNonNull(view, "'view' specified as non-null is null");
        // Impressions are tracked only once the state is PRESENTED or later; before that the call
        // does nothing.
        if (nativeAd.stateMachine().currentState().isAtLeast(NativeAd.State.PRESENTED)) {
            Views.doOnAttach(view, new RendererCallback(this, 1));
            final ImpressionDetector impressionDetector = new ImpressionDetector(view);
            final List<Link> links = nativeAd.adData().links();
            // The subscription is added to disposables so dispose() can stop impression detection
            // for this view.
            Flow.create(new ImpressionEmitter(impressionDetector, links, 3))
                             .subscribe(new RendererCallback(this, 2))
                             .addTo(disposables);
        }
    }

    @Override
    public void registerForClicks(@NonNull View... views) {
        Objects.requireNonNull(views, "'views' specified as non-null is null");
        // Wraps the array as a list and delegates, so both overloads apply the same state check.
        registerForClicks(Arrays.asList(views));
    }

    @Override
    public void registerForClicks(@NonNull Iterable<? extends View> views) {
        Objects.requireNonNull(views, "'views' specified as non-null is null");
        // Clicks are wired only after an impression; earlier calls leave the views untouched,
        // without any error.
        if (nativeAd.stateMachine().currentState().isAtLeast(NativeAd.State.IMPRESSED)) {
            for (View view : views) {
                view.setOnClickListener(new ClickCallback(this, 16));
                view.setClickable(true);
            }
        }
    }

    @Override
    public void dispose() {
        disposables.dispose();
    }
}
