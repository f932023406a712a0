/*
 * Builds, on each call, a log prefix from the owner's tag.
 */
package com.inmobi.installer.logger

internal class SchedulingLogMessage(private val owner: DeviceAuthManager): () -> String {

    override fun invoke(): String {
        return "${owner.tag} trySchedulingDeviceAuthorization(): "
    }
}
