/*
 * Runnable that calls back into a DeviceRegistrar when run. Type 0 retries the registration if
 * required, and any other type triggers a device add with the registrar's own registrationConfig.
 * Each path logs a message before making its call.
 */
package com.inmobi.installer.logger

import android.content.Context

class RegistrationRunnable(private val owner: DeviceRegistrar, private val context: Context, private val type: Int) :
    Runnable {
    override fun run() {
        // Type 0 retries the registration, any other type adds the device
        when (type) {
            0 ->
            {
                owner.registrationConfig.logger.log(
                    3,
                    message = { "Retrying device registration" })
                owner.retryDeviceRegistrationIfRequired(context)
            }
            else ->
            {
                owner.registrationConfig.logger.log(
                    message = { "Trig'ing device add registration" })
                owner.deviceAdd(context, owner.registrationConfig)
            }
        }
    }


}
