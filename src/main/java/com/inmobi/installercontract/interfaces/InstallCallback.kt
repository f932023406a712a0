package com.inmobi.installercontract.interfaces

/** A module that follows the installs an installer makes. */
interface InstallCallback
