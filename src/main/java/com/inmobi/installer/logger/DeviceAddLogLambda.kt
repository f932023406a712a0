/*
 * Builds a log line from the manager's tag and device-add flag, both read at each invoke.
 */
package com.inmobi.installer.logger

import kotlin.jvm.internal.Lambda

class DeviceAddLogLambda(@JvmField val deviceInfo: DeviceAddManager) : Lambda<String>(0), Function0<String> {
    override fun invoke(): String =
        "${deviceInfo.tag} initiateDeviceAdd() : Device add call initiated: ${deviceInfo.deviceAddInitiated}"
}
