// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry here serves: why a load failed.
package com.google.android.gms.ads;

public final class LoadAdError {
    /** The code of an answer without an ad. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
