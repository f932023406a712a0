/*
 * Holds an advertising ID and its limit-ad-tracking flag as an Int.
 */
package com.inmobi.installer.logger

class AdvertisingInfo constructor(val advertisingId: String, val limitAdTrackingEnabled: Int)
