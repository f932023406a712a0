// Stand-in for an Amazon Publisher Services (APS) ads SDK internal, which no registry here serves
// (its store fallback, which the copied code names StoreFallback): the web page of a store link.
package com.inmobi.installer.logger;

import android.content.Intent;
import android.net.Uri;

public final class StoreFallback {
    private StoreFallback() {
    }

    /** market://details?id=x opens Google Play's page, amzn://apps/android?p=x Amazon's. */
    public static Intent open(Uri uri) {
        String query = uri.getEncodedQuery() == null ? "" : "?" + uri.getEncodedQuery();
        String web = "market".equals(uri.getScheme())
                ? "https://play.google.com/store/apps/" + uri.getHost() + query
                : "https://www.amazon.com/gp/mas/dl/android" + query;
        return new Intent(Intent.ACTION_VIEW, Uri.parse(web));
    }
}
