package com.inmobi.utilmodule.helper

import com.inmobi.installerprovider.InstallerSDK

object InstallerUsecase {
    /** True when the SDK has an installer that can install (it holds its client credentials). */
    fun isInstallerOnDevice(installerSDK: InstallerSDK): Boolean =
        installerSDK.installer?.isReady() == true
}
