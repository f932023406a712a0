// Stand-in for the Smaato ads SDK, which no registry serves: the ad API's values; a connection type
// is sent as its lower-case name ("other" when unknown).
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.network.NetworkConnectionType;
import java.util.Locale;

public final class ApiUtils {
    private ApiUtils() {
    }

    public static String connectionTypeToApiValue(NetworkConnectionType type) {
        return type == null ? "other" : type.name().toLowerCase(Locale.ROOT);
    }
}
