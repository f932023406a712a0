/*
 * One Function class chooses among twelve lookups by an integer kind fixed at construction, with a
 * shared instance for each kind from 0 to 11. apply casts its argument to the type that kind
 * expects and returns one value from it. Primitive results such as pixel sizes and the tracking
 * flag come back boxed. Callers can pass these instances as mappers over ad SDK, URL query,
 * display metrics or activity objects.
 */
package com.inmobi.installer.logger;

import android.app.Activity;
import android.net.UrlQuerySanitizer;
import android.util.DisplayMetrics;

import com.smaato.sdk.core.ad.ApiUtils;
import com.smaato.sdk.core.analytics.ViewabilityPlugin;
import com.smaato.sdk.core.datacollector.GoogleAdvertisingClientInfo;
import com.smaato.sdk.core.network.NetworkConnectionType;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.core.util.fi.FunctionUtils;

public final class ValueExtractor implements Function<Object, Object> {

    public static final ValueExtractor ITEM_FIELD = new ValueExtractor(0);
    public static final ValueExtractor CONNECTION_TYPE = new ValueExtractor(1);
    public static final ValueExtractor PLUGIN_NAME = new ValueExtractor(2);
    public static final ValueExtractor ADVERTISING_ID = new ValueExtractor(3);
    public static final ValueExtractor LIMIT_AD_TRACKING = new ValueExtractor(4);
    public static final ValueExtractor PARAM_NAME = new ValueExtractor(5);
    public static final ValueExtractor PARAM_VALUE = new ValueExtractor(6);
    public static final ValueExtractor HEIGHT = new ValueExtractor(7);
    public static final ValueExtractor WIDTH = new ValueExtractor(8);
    public static final ValueExtractor IDENTITY = new ValueExtractor(9);
    public static final ValueExtractor ACTIVITY_VALUE = new ValueExtractor(10);
    public static final ValueExtractor ACTIVITY_EXTRA = new ValueExtractor(11);
    /**
     * Only 0 to 10 have their own branches, and any other value takes the default branch.
     */
    public final int kind;


    public ValueExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object object) {
        // A mismatched argument type fails with ClassCastException at the cast, not a null return.
        switch (kind) {
            case 0:
                return ((SchedulerProvider) object).value;

            case 1:
                return ApiUtils.connectionTypeToApiValue((NetworkConnectionType) object);

            case 2:
                return ((ViewabilityPlugin) object).getName();

            case 3:
                return ((GoogleAdvertisingClientInfo) object).getAdvertisingId();

            case 4:
                // The boolean result is boxed to Boolean, and the int results below become
                // Integer.
                return ((GoogleAdvertisingClientInfo) object).isLimitAdTrackingEnabled();

            case 5:
                return ((UrlQuerySanitizer.ParameterValuePair) object).mParameter;

            case 6:
                return ((UrlQuerySanitizer.ParameterValuePair) object).mValue;

            case 7:
                return ((DisplayMetrics) object).heightPixels;

            case 8:
                return ((DisplayMetrics) object).widthPixels;

            // Returns the argument unchanged, so mapping with IDENTITY leaves values as they are.
            case 9: {
                Function identity = FunctionUtils.a;
                return object;
            }

            case 10:
                return ActivityValues.value((Activity) object);

            // Reached by kind 11 and also by any unlisted kind, for example new
            // ValueExtractor(12).
            default:
                return ActivityValues.extra((Activity) object);
        }
    }
}
