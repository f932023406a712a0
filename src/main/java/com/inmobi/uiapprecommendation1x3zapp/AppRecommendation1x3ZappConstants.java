/*
 * Collects the remote config key, event names, event parameter keys, and placement and category
 * labels for the 1x3 app recommendation feature.
 */
package com.inmobi.uiapprecommendation1x3zapp;

import org.jetbrains.annotations.NotNull;

public final class AppRecommendation1x3ZappConstants {

    public static final int $stable = 0;
    @NotNull
    public static final AppRecommendation1x3ZappConstants INSTANCE = new AppRecommendation1x3ZappConstants();
    @NotNull
    public static final String KEY_APPS_SHOWN = "APPS_SHOWN";
    @NotNull
    public static final String KEY_STRING_POSITION = "STRING_POSITION";
    /**
     * The placement and category strings differ: one uses a space and the other an underscore, so
     * they are not interchangeable.
     */
    @NotNull
    public static final String PLACEMENT_GRAB_APPS = "Grab Apps";
    @NotNull
    public static final String REMOTE_CONFIG_RECOMMENDATION_ZAPP_1X3 = "RECOMMENDATION_ZAPP_1X3_REMOTE_CONFIG";
    @NotNull
    public static final String EVENT_VTA_STUB_CLICK = "VTA_STUB_CLICK";
    @NotNull
    public static final String EVENT_FOLDER_GRAB_APPS_TILE_SCROLL = "FOLDER_GRAB_APPS_TILE_SCROLL";
    @NotNull
    public static final String ZAPP_CATEGORY_GRAB_APPS = "Grab_Apps";

    /**
     * Private; INSTANCE is the only object.
     */
    private AppRecommendation1x3ZappConstants() {
    }
}
