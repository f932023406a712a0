/*
 * Models the JSON body of the handshake call as Kotlin types that Gson fills in by reflection. An
 * envelope with request metadata wraps an optional data block, which nests geolocation,
 * app-version rules, compliance settings and stored user consent. Every property carries @Expose
 * and @SerializedName, so it survives a Gson set to skip unexposed fields, and Kotlin names can
 * change without changing the JSON keys.
 */
package com.inmobi.singleHandShake.data.network.model

import com.google.gson.annotations.Expose as JsonExposed
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Only data is declared nullable, so a body without a data block yields null here.
 */
data class GetHandShakeNetworkResponse(
    @JsonExposed @JsonFieldName("requestId") val requestId: String,
    @JsonExposed @JsonFieldName("timestamp") val timeStamp: String,
    @JsonExposed @JsonFieldName("status") val status: Int,
    @JsonExposed @JsonFieldName("message") val message: String,
    @JsonExposed @JsonFieldName("data") val data: GeoData?
) {
    /**
     * Each section is nullable, so callers must handle any subset being absent.
     */
    data class GeoData(
        @JsonExposed @JsonFieldName("geoLocation") val geoLocation: GeoLocation?,
        @JsonExposed @JsonFieldName("appConfiguration") val appConfiguration: AppConfiguration?,
        @JsonExposed @JsonFieldName("complianceConfiguration") val complianceConfiguration: ComplianceConfiguration?,
        @JsonExposed @JsonFieldName("userConsent") val userConsent: UserConsent?,
    )

    /**
     * geoCountry reads the JSON key country, the same key that ComplianceConfiguration maps to
     * countryType.
     */
    data class GeoLocation(
        @JsonExposed @JsonFieldName("country") val geoCountry: String?
    )

    /**
     * additionalPrivacyPolicy is typed Any, so Gson builds whatever the JSON holds there, such as
     * a map, list or string, and callers must check its runtime type.
     */
    data class ComplianceConfiguration(
        @JsonExposed @JsonFieldName("appBlockingMessage") val appBlockingMessage: String?,
        @JsonExposed @JsonFieldName("blockApp") val blockApp: Boolean?,
        @JsonExposed @JsonFieldName("country") val countryType: String?,
        @JsonExposed @JsonFieldName("consentText") val consentText: String?,
        @JsonExposed @JsonFieldName("privacyPolicyEffectiveDate") val privacyPolicyEffectiveDate: String?,
        @JsonExposed @JsonFieldName("privacyPolicyVersion") val privacyPolicyVersion: Int?,
        @JsonExposed @JsonFieldName("privacyPolicyWebUrl") val privacyPolicyWebUrl: String?,
        @JsonExposed @JsonFieldName("userOptInExperience") val userOptInExperience: String?,
        @JsonExposed @JsonFieldName("title") val title: String?,
        @JsonExposed @JsonFieldName("optInMessage") val optInMessage: String?,
        @JsonExposed @JsonFieldName("acceptPolicyMessage") val acceptPolicyMessage: String?,
        @JsonExposed @JsonFieldName("declinePolicyMessage") val declinePolicyMessage: String?,
        @JsonExposed @JsonFieldName("usePrivacyPolicyUrl") val usePrivacyPolicyUrl: Boolean?,
        @JsonExposed @JsonFieldName("autoDismiss") val autoDismiss: Int?,
        @JsonExposed @JsonFieldName("additionalPrivacyPolicyTexts") val additionalPrivacyPolicy: Any?,
        @JsonExposed @JsonFieldName("tncText") val termsAndConditionTxt: String?
    )

    /**
     * An absent key leaves a field null rather than false or zero.
     */
    data class AppConfiguration(
        @JsonExposed @JsonFieldName("isCurrentAppVersionSupported") val isCurrentAppVersionSupported: Boolean?,
        @JsonExposed @JsonFieldName("minSupportedVersion") val minSupportedVersion: Int?,
        @JsonExposed @JsonFieldName("minSupportedVersionMessage") val minSupportedVersionMessage: String?
    )

    data class UserConsent(
        @JsonExposed @JsonFieldName("consentProvided") val consentProvided: Boolean?,
        @JsonExposed @JsonFieldName("privacyPolicyVersion") val privacyPolicyVersion: Int?,
        @JsonExposed @JsonFieldName("optOuts") val optOuts: OptOuts?,
    )

    /**
     * As a plain class rather than a data class, it compares by identity, which also affects
     * UserConsent equality.
     */
    class OptOuts(
        @JsonExposed @JsonFieldName("optout_data_collect") val optout_data_collect: Boolean?,
        @JsonExposed @JsonFieldName("optout_data_sell") val optout_data_sell: Boolean?,
        @JsonExposed @JsonFieldName("optout_data_collect_spi") val optout_data_collect_spi: Boolean?,
    )

}
