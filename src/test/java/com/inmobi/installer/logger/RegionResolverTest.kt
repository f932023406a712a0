package com.inmobi.installer.logger

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.TimeZone

/** The region follows the default time zone on every read; a legacy alias maps like its zone. */
class RegionResolverTest {

    private val saved = TimeZone.getDefault()

    @After
    fun restore() = TimeZone.setDefault(saved)

    @Test
    fun regionFollowsTheDefaultTimeZone() {
        val resolver = RegionResolver()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Calcutta"))
        assertEquals(CountryCode.IN, resolver.region)
        TimeZone.setDefault(TimeZone.getTimeZone("US/Eastern"))
        assertEquals(CountryCode.US, resolver.region)
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/London"))
        assertEquals(CountryCode.UNKNOWN, resolver.region)
    }
}
