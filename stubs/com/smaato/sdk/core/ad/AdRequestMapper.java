// Stand-in for the Smaato ads SDK (core.ad.AdRequestMapper), which no registry serves: maps ad
// requests.
package com.smaato.sdk.core.ad;

public class AdRequestMapper {
    /** A request that can't be mapped. */
    public static final class b extends Exception {
        public b(String message) {
            super(message);
        }
    }
}
