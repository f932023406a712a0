/*
 * An Installer that can only be built through initialize, which keeps the application context
 * rather than the context passed in. It reports ready when both the client id and the secret hold
 * non-whitespace text, and it collects install callbacks in registration order.
 */
package com.inmobi.installerinmobi

import android.content.Context
import com.inmobi.installercontract.interfaces.Arguments
import com.inmobi.installercontract.interfaces.InstallCallback
import com.inmobi.installercontract.interfaces.Installer

/** The InMobi installer, identified by the app's client credentials. */
class InmobiInstallerProvider private constructor(
    val context: Context,
    private val constraints: Constraints,
    val arguments: Arguments
) : Installer {

    class Constraints(val clientId: String, val clientSecret: String)

    companion object {
        fun initialize(context: Context, constraints: Constraints, arguments: Arguments): InmobiInstallerProvider =
            InmobiInstallerProvider(context.applicationContext, constraints, arguments)
    }

    private val callbacks = mutableListOf<InstallCallback>()

    override val name: String = "InMobi"

    /**
     * For example, a client id of " " counts as blank, so isReady returns false.
     */
    override fun isReady(): Boolean =
        constraints.clientId.isNotBlank() && constraints.clientSecret.isNotBlank()

    override fun registerInstallCallback(callback: InstallCallback) {
        callbacks.add(callback)
    }
}
