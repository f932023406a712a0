// Stand-in for the Smaato ads SDK (core.BuildConfig), which no registry serves: its build values; the
// ad API URL points at this machine (no ad is requested from it).
package com.smaato.sdk.core;

public final class BuildConfig {
    public static final String SOMA_API_URL = "http://localhost/";

    private BuildConfig() {
    }
}
