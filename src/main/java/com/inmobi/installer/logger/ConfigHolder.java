/*
 * Mutable holder for a zzaf config and a HandlerState; both fields are null until assigned.
 */
package com.inmobi.installer.logger;

import com.google.android.gms.internal.ads.zzaf;

public final class ConfigHolder {
        public zzaf config;
        public HandlerState  handler;

}
