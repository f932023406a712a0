/*
 * Turns an HTTP status into a zzazz whose message StringUtils.concat builds from "Response code: "
 * and the code; the request and delay go to the superclass.
 */
package com.inmobi.installer.logger;

import com.google.android.gms.internal.ads.zzazv;
import com.google.android.gms.internal.ads.zzazz;

import java.util.Map;

public final class HttpResponseException extends zzazz {
    public HttpResponseException(int responseCode, Map headers, zzazv request, int delay) {
        super(StringUtils.concat("Response code: ", responseCode), request, delay);
    }
}
