/*
 * Holds the string names shared by the organizer module: a config name, event names, and the event
 * parameter keys and value used with them.
 */
package com.inmobi.uiOrganizerModule.data;

import org.jetbrains.annotations.NotNull;

public final class Constants {

    @NotNull
    public static final Constants INSTANCE = new Constants();
    @NotNull
    public static final String FOLDER_ORGANIZER_CONFIG = "FOLDER_ORGANIZER_CONFIG";
    @NotNull
    public static final String EVENT_FOLDER_RECOMMENDATION_APP_ICON_IMPRESSION = "FOLDER_RECOMMENDATION_APP_ICON_IMPRESSION";
    @NotNull
    public static final String KEY_PLACEMENT = "PLACEMENT";
    @NotNull
    public static final String KEY_APP_POSITION = "APP_POSITION";
    @NotNull
    public static final String VALUE_ORG = "ORG";
    @NotNull
    public static final String EVENT_FOLDER_IMPRESSION_FY_ICON = "FOLDER_IMPRESSION_FY_ICON";
    @NotNull
    public static final String EVENT_FOLDER_CLICK_FY_ICON = "FOLDER_CLICK_FY_ICON";

    /**
     * Private so INSTANCE is the only object; every member is a compile-time constant read
     * statically.
     */
    private Constants() {
    }
}
