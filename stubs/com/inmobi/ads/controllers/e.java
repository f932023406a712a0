// Stand-in for the InMobi ads SDK's ad unit controller (com.inmobi.ads.controllers.e), the maker's
// SDK, which is not rebuilt: it keeps the last extras handed to it and loads no ad.
package com.inmobi.ads.controllers;

import java.util.HashMap;
import java.util.Map;

public class e {
    public final Map<Object, Object> extras = new HashMap<>();

    /** Applies the extras of an ad request. */
    public static void s(e controller, Map params) {
        controller.extras.clear();
        if (params != null) {
            controller.extras.putAll(params);
        }
    }

    /** Adds extras to those already applied. */
    public static void r(e controller, Map params) {
        if (params != null) {
            controller.extras.putAll(params);
        }
    }
}
