package com.inmobi.compliancesdk.entity

/**
 * The user's privacy choices: consent given, and opted out of data sale.
 */
data class PrivacyModel(
    val isConsentGiven: Boolean,
    val isOptedOut: Boolean
)
