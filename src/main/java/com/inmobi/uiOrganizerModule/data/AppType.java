/*
 * Lists the kinds of app entries, from installed apps to stubs, web stubs and ads.
 */
package com.inmobi.uiOrganizerModule.data;

public enum AppType {

    INSTALLED,
    RECOMMEND,
    DISCOVER,
    SHIMMER,
    STUB,
    DEFAULT_APP,

    OCI_STUB,
    RECOMMEND_MESON_AD,

    // Web Stubs
    WEB_STUB,
    APP_RECOMMENDATIONS_LAUNCHER
}
