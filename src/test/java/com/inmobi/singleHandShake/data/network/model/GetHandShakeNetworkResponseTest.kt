/*
 * Parses a sample handshake JSON with Gson to check that each Kotlin property is bound to its wire
 * name.
 */
package com.inmobi.singleHandShake.data.network.model

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class GetHandShakeNetworkResponseTest {

    @Test
    fun handshakeAnswerIsReadByItsWireNames() {
        val json = """{"requestId":"r1","timestamp":"1700000000","status":200,"message":"OK","data":{
            "geoLocation":{"country":"US"},
            "complianceConfiguration":{"country":"CCPA","tncText":"Terms","blockApp":false},
            "userConsent":{"consentProvided":true,"optOuts":{"optout_data_sell":true}}}}"""
        val response = Gson().fromJson(json, GetHandShakeNetworkResponse::class.java)
        // The key timestamp lands in timeStamp, country in geoCountry and countryType, and tncText
        // in termsAndConditionTxt. optout_data_sell keeps its wire name as the property name.
        assertEquals("1700000000", response.timeStamp)
        assertEquals("US", response.data!!.geoLocation!!.geoCountry)
        assertEquals("CCPA", response.data!!.complianceConfiguration!!.countryType)
        assertEquals("Terms", response.data!!.complianceConfiguration!!.termsAndConditionTxt)
        assertEquals(true, response.data!!.userConsent!!.optOuts!!.optout_data_sell)
    }
}
