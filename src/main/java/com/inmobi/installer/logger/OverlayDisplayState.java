/*
 * Immutable value that pairs an int status code with a session token that may be null, and returns
 * them through the zza and zzb accessors that zzfwl requires. equals compares with any zzfwl
 * through those accessors, so an instance of another zzfwl subclass with equal values counts as
 * equal.
 */
package com.inmobi.installer.logger;

import com.google.android.gms.internal.ads.zzfwl;

public final class OverlayDisplayState extends zzfwl {
    public final int statusCode;
    public final String sessionToken;

    public OverlayDisplayState(int statusCode, String sessionToken) {
        this.statusCode = statusCode;
        this.sessionToken = sessionToken;
    }

    @Override
    public final int zza() {
        return statusCode;
    }

    @Override
    public final String zzb() {
        return sessionToken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof zzfwl) {
            zzfwl other = (zzfwl) obj;
            return statusCode == other.zza() && (sessionToken == null ? other.zzb() == null : sessionToken.equals(other.zzb()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For status code 0 and a null token, the result is 1000003 * 1000003, reduced modulo 2^32
        // by int overflow.
        int hash = statusCode ^ 1000003;
        int result = (hash * 1000003) ^ (sessionToken == null ? 0 : sessionToken.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "OverlayDisplayState{statusCode=" + statusCode + ", sessionToken=" + sessionToken + "}";
    }
}
