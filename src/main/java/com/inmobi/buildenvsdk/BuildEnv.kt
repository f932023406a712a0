package com.inmobi.buildenvsdk

/** The server environment the folder modules talk to; FoldersSDK sets it from the build params. */
object BuildEnv {
    @Volatile
    var isStage: Boolean = false
}
