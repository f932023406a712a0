package com.inmobi.utilmodule.functions

import android.util.Log

private const val TAG = "FolderSdk"

/** Reports a caught exception; without a crash reporter in the build it goes to the log. */
fun Throwable.logExceptionToFirebase() {
    Log.e(TAG, "caught", this)
}

/** Leaves a breadcrumb for crash reports; without a crash reporter in the build it goes to the log. */
fun logToFirebase(message: String) {
    Log.i(TAG, message)
}
