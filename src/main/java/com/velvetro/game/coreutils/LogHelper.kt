package com.velvetro.game.coreutils

import android.util.Log

/** The games modules' logging, under one tag unless a call names its own. */
object LogHelper {
    private const val TAG = "GamesSdk"

    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun i(msg: String) {
        Log.i(TAG, msg)
    }

    fun i(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    /** A message with its format arguments put in (e.g. a nullable URL). */
    fun i(format: String, vararg args: Any?) {
        Log.i(TAG, String.format(format, *args))
    }

    fun w(msg: String) {
        Log.w(TAG, msg)
    }

    fun w(tag: String, msg: String) {
        Log.w(tag, msg)
    }

    fun e(msg: String) {
        Log.e(TAG, msg)
    }

    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    fun e(tag: String, throwable: Throwable) {
        Log.e(tag, throwable.message, throwable)
    }
}
