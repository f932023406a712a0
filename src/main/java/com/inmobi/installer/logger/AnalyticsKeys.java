package com.inmobi.installer.logger;

/**
 * Option sets for reading the field "ef", and "ty" then "v".
 */
public final class AnalyticsKeys {
    public static final FieldReader.Options efKey = FieldReader.Options.of("ef");
    public static final FieldReader.Options typeAndValueKey = FieldReader.Options.of("ty", "v");
}
