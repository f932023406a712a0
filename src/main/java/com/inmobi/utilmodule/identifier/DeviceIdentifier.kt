package com.inmobi.utilmodule.identifier

import android.content.Context
import com.inmobi.utilmodule.corepreference.CoreSdkPreferences
import java.util.UUID

private const val DEVICE_IDENTIFIER = "DEVICE_IDENTIFIER"

/**
 * The user id sent with feed, game and recommendation requests: a random id made once per install,
 * never a hardware or advertising id, so it needs no consent to be sent.
 */
fun Context.getConsentBasedDeviceIdentifier(): String {
    val preferences = CoreSdkPreferences.getPreferences(this)
    return preferences.getString(DEVICE_IDENTIFIER).ifEmpty {
        UUID.randomUUID().toString().also { preferences.putString(DEVICE_IDENTIFIER, it) }
    }
}
