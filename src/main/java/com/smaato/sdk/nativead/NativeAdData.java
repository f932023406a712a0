/*
 * Immutable value type for a parsed native ad, generated by AutoValue. It holds the beacons,
 * display assets, links, headers and privacy URL. A builder creates instances, and toBuilder
 * copies an existing instance so that single properties can be replaced.
 */
package com.smaato.sdk.nativead;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.inmobi.installer.logger.Beacons;
import com.inmobi.installer.logger.BeaconsImpl;
import com.smaato.sdk.net.Headers;

import java.util.Collections;
import java.util.List;

@AutoValue
@AutoValue.CopyAnnotations
public abstract class NativeAdData {

    @SuppressWarnings("NullableProblems")
    @NonNull
    public abstract Beacons beacons();

    @SuppressWarnings("NullableProblems")
    @NonNull
    public abstract NativeAdAssets assets();

    @SuppressWarnings("NullableProblems")
    @NonNull
    public abstract List<Link> links();

    @SuppressWarnings("NullableProblems")
    @NonNull
    public abstract Headers headers();

    /**
     * Not marked non-null like the other properties; EMPTY sets it to an empty string.
     */
    @SuppressWarnings("NullableProblems")
    public abstract String privacyUrl();

    /**
     * Placeholder ad with empty headers, empty links, no assets except an empty image list, and an
     * empty privacy URL.
     */
    @NonNull
    public static final AutoValue_NativeAdData EMPTY = (AutoValue_NativeAdData)
            NativeAdData.builder()
                    .headers(Headers.empty())
                    .beacons(new BeaconsImpl("", Collections.<String>emptyList()))
                    .assets(new AutoValue_NativeAdAssets(null, null, null, null, null, Collections.<NativeAdAssets.Image>emptyList(), null))
                    .links(Collections.<Link>emptyList())
                    .privacyUrl("")
                    .build();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder beacons(Beacons beacons);

        public abstract Builder assets(NativeAdAssets assets);

        public abstract Builder links(List<Link> links);

        public abstract Builder headers(Headers headers);

        public abstract Builder privacyUrl(String privacyUrl);


        public abstract NativeAdData build();
    }

    @NonNull
    public static Builder builder() {
        // Presets headers and links to empty values, so callers need to supply only beacons,
        // assets and privacy URL before build().
        return new AutoValue_NativeAdData.Builder()
                .headers(Headers.empty())
                .links(Collections.<Link>emptyList());
    }

    @NonNull
    public final Builder toBuilder() {
        // Copies all five properties, so a caller can override any one and then build a full copy.
        return builder()
                .beacons(this.beacons())
                .assets(this.assets())
                .links(this.links())
                .headers(this.headers())
                .privacyUrl(this.privacyUrl());
    }
}
