/*
 * Connection categories: unknown, offline, Wi-Fi variants and mobile generations.
 */
package com.inmobi.installer.logger;

public enum NetworkType {
    UNKNOWN,
    OFFLINE,
    WIFI,
    WIFI_METERED,
    MOBILE,
    MOBILE_2G,
    MOBILE_3G,
    MOBILE_4G,
    MOBILE_5G
}
