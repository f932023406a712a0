/*
 * Holds one process-wide InstallerSDK. Builder collects an optional installer and a debug flag,
 * and build() both returns the new instance and stores it. So getInstance() works only after some
 * build() call, and a later build() replaces what it returns.
 */
package com.inmobi.installerprovider

import com.inmobi.installercontract.interfaces.Installer

/** The installer the folder uses, chosen by the host at start. */
class InstallerSDK private constructor(val installer: Installer?, val debuggable: Boolean) {

    companion object {
        @Volatile
        private var instance: InstallerSDK? = null

        /**
         * Until build() has run, this throws IllegalStateException with this message.
         */
        fun getInstance(): InstallerSDK = checkNotNull(instance) { "InstallerSDK not built" }
    }

    /** The installer's name, "" without one. */
    val name: String
        get() = installer?.name ?: ""

    class Builder {
        private var installer: Installer? = null
        private var debuggable = false

        fun setInstaller(installer: Installer) = apply { this.installer = installer }

        fun setDebuggable(debuggable: Boolean) = apply { this.debuggable = debuggable }

        fun build(): InstallerSDK = InstallerSDK(installer, debuggable).also { instance = it }
    }
}
