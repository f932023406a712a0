/*
 * Implements PushRepository by forwarding each call to the wrapped local repository. Its one
 * addition is isModuleEnabled, which reads the enabled flag from the SDK status.
 */
package com.inmobi.installer.logger

import org.json.JSONException

class PushTokenRepository(val localRepository: PushRepository) : PushRepository {
    override fun getPushToken(): String {
        return localRepository.getPushToken()
    }

    @Throws(JSONException::class)
    override fun getSdkStatus(): ModuleStatus {
        return localRepository.getSdkStatus()
    }

    override fun isStorageAndAPICallEnabled(): Boolean {
        return localRepository.isStorageAndAPICallEnabled()
    }

    /**
     * A JSONException from reading the status propagates to the caller.
     */
    @Throws(JSONException::class)
    fun isModuleEnabled(): Boolean = getSdkStatus().isEnabled

    override fun storePushToken(token: String): Unit = localRepository.storePushToken(token)
}
