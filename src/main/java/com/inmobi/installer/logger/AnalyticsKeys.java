/*
 * Prebuilt JsonReader option sets for matching the JSON names "ef", "ty" and "v".
 */
package com.inmobi.installer.logger;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class AnalyticsKeys {
    public static final JsonReader.Options efKey = JsonReader.Options.of("ef");
    /**
     * Index 0 selects "ty" and index 1 selects "v".
     */
    public static final JsonReader.Options typeAndValueKey = JsonReader.Options.of("ty", "v");
}
