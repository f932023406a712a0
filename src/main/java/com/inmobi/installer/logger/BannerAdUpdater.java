/*
 * Callback contract for updating a banner's container from a banner object plus optional numeric
 * values, and for setting the banner view's visibility.
 */
package com.inmobi.installer.logger;

import ai.meson.ads.MesonBanner;

import org.jetbrains.annotations.NotNull;

public interface BannerAdUpdater {
    void updateBannerAdContainer(@NotNull MesonBanner mesonBanner, Float f, Float f2, Integer num, Integer num2, Integer num3, Integer num4);

    void updateBannerViewVisibility(int i);
}
