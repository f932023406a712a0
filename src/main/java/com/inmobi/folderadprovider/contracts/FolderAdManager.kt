package com.inmobi.folderadprovider.contracts

/** An ad SDK the folder's ad tiles load their ads through. */
interface FolderAdManager {
    fun initAdSdk(params: Any?)
}
