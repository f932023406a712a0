/*
 * String constants that region checks compare against; each two-letter value equals its constant's
 * name, and UNKNOWN covers an unresolved country.
 */
package com.inmobi.installer.logger

/**
 * Two-letter country codes that [RegionResolver] gives.
 */
object CountryCode {
    const val US = "US"
    const val CN = "CN"
    const val AU = "AU"
    const val NZ = "NZ"
    const val ID = "ID"
    const val VN = "VN"
    const val IN = "IN"
    const val PH = "PH"
    const val KR = "KR"
    const val SG = "SG"
    const val KH = "KH"
    const val MM = "MM"
    const val TH = "TH"
    const val MY = "MY"
    const val UNKNOWN = "UNKNOWN"
}
