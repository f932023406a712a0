/*
 * Holds a status code and message together with a PrivacyModel body.
 */
package com.inmobi.compliancesdk.entity

data class PrivacyFlags(
    val status: Int,
    val message: String,
    val body: PrivacyModel
)
