package com.inmobi.utilmodule.helper

import android.os.SystemClock
import android.util.Log

/** Times a named piece of work (a performance trace) and logs its duration when stopped. */
object FolderTrace {
    private const val TAG = "FolderTrace"

    class Trace(val name: String, val startMillis: Long)

    fun start(name: String): Trace? = Trace(name, SystemClock.elapsedRealtime())

    fun stop(trace: Trace?) {
        trace ?: return
        Log.i(TAG, "${trace.name}: ${SystemClock.elapsedRealtime() - trace.startMillis} ms")
    }
}
