/*
 * Guesses a country code from the JVM's default time zone. Each read of region looks up the
 * default zone again, trims its ID and matches it against fixed lists of zone names. Any unlisted
 * zone, or a missing default, yields CountryCode.UNKNOWN. No state is kept between reads, so a
 * later change to the default zone shows up on the next read.
 */
package com.inmobi.installer.logger

import java.util.TimeZone

/**
 * Holds no fields, so every instance gives the same answer for the same default zone.
 */
class RegionResolver {

    /**
     * Computed on each access rather than stored, so every read costs one TimeZone lookup and one
     * string match.
     */
    val region: String
        get() {
            // If the default zone is null, the safe call skips the block and the elvis fallback
            // returns UNKNOWN instead of throwing.
            return TimeZone.getDefault()?.run {
                val timeZoneStr = id
                // Trimming lets an ID padded with spaces still match, but matching stays exact and
                // case-sensitive, so "asia/seoul" falls through to UNKNOWN.
                val timeZone = timeZoneStr.trim()
                // Branches compare strings top to bottom, and both legacy aliases and canonical
                // names are listed, so either form resolves: "Asia/Calcutta" reaches IN, while
                // "Europe/London" matches nothing and gives UNKNOWN.
                when (timeZone) {
                    "America/New_York", "America/Chicago", "America/Denver",
                    "America/Phoenix", "America/Los_Angeles", "America/Anchorage",
                    "America/Juneau", "America/Sitka", "America/Metlakatla",
                    "America/Yakutat", "America/Nome", "America/Adak",
                    "America/Boise", "America/Menominee", "America/Detroit",
                    "America/Indiana/Indianapolis", "America/Indiana/Knox", "America/Indiana/Marengo",
                    "America/Indiana/Winamac", "America/Indiana/Tell_City", "America/Indiana/Vevay",
                    "America/Indiana/Vincennes", "America/Indiana/Petersburg",
                    "America/North_Dakota/New_Salem", "America/North_Dakota/Beulah", "America/North_Dakota/Center",
                    "America/Kentucky/Louisville", "America/Kentucky/Monticello",
                    "US/Pacific", "US/Alaska", "US/Arizona",
                    "US/Mountain", "US/Central", "US/Eastern",
                    "US/East-Indiana", "US/Hawaii", "US/Indiana-Starke",
                    "Pacific/Honolulu", "US/Michigan", "US/Aleutian"
                    -> CountryCode.US

                    "Asia/Shanghai", "Asia/Chongqing"
                    -> CountryCode.CN

                    "Australia/Sydney", "Australia/Melbourne", "Australia/Brisbane",
                    "Australia/Broken_Hill", "Australia/Eucla", "Australia/Perth",
                    "Australia/Hobart", "Australia/Darwin",
                    "Australia/Adelaide", "Australia/Lindeman",
                    "Australia/Lord_Howe", "Australia/Currie",
                    "Antarctica/Macquarie"
                    -> CountryCode.AU

                    "Pacific/Auckland", "Pacific/Chatham"
                    -> CountryCode.NZ

                    "Asia/Jakarta", "Asia/Makassar", "Asia/Jayapura",
                    "Asia/Manokwari", "Asia/Pontianak"
                    -> CountryCode.ID

                    "Asia/Ho_Chi_Minh"
                    -> CountryCode.VN

                    "Asia/Kolkata", "Asia/Calcutta"
                    -> CountryCode.IN

                    "Asia/Hong_Kong", "Asia/Chungking", "Asia/Urumqi", "Asia/Harbin", "Asia/Kashgar"
                    -> CountryCode.CN

                    "Asia/Manila"
                    -> CountryCode.PH

                    "Asia/Seoul"
                    -> CountryCode.KR

                    "Asia/Singapore"
                    -> CountryCode.SG

                    "Asia/Phnom_Penh"
                    -> CountryCode.KH

                    "Asia/Yangon"
                    -> CountryCode.MM

                    "Asia/Bangkok"
                    -> CountryCode.TH

                    "Asia/Kuching", "Asia/Kuala_Lumpur"
                    -> CountryCode.MY

                    else -> CountryCode.UNKNOWN
                }
            } ?: CountryCode.UNKNOWN
        }
}
