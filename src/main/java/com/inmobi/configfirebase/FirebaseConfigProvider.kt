package com.inmobi.configfirebase

import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.inmobi.configcontract.interfaces.ConfigSource

/**
 * A config source over Firebase Remote Config of the given app: sets the fetch interval and the
 * in-app defaults (an XML resource, if given), then fetches and activates the remote values.
 */
open class FirebaseConfigProvider(
    firebaseApp: FirebaseApp,
    minimumFetchIntervalSeconds: Long,
    defaultsXml: Int?
) : ConfigSource {

    private val remoteConfig = FirebaseRemoteConfig.getInstance(firebaseApp)

    init {
        remoteConfig.setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(minimumFetchIntervalSeconds)
                .build()
        )
        defaultsXml?.let { remoteConfig.setDefaultsAsync(it) }
        remoteConfig.fetchAndActivate()
    }

    override fun getString(key: String): String? = remoteConfig.getString(key)

    override fun fetch(onDone: (Boolean) -> Unit) {
        remoteConfig.fetchAndActivate().addOnCompleteListener { onDone(it.isSuccessful) }
    }
}
