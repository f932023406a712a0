package com.inmobi.installercontract.model

/** An app to be installed through an installer. */
data class InstallRequest(val packageName: String)
