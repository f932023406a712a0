package com.inmobi.installercontract.interfaces

/** An app installer the folder installs recommended apps through. */
interface Installer {
    val name: String

    /** True when the installer can install. */
    fun isReady(): Boolean

    fun registerInstallCallback(callback: InstallCallback)
}
