package com.inmobi.utilmodule.functions

import android.content.Context

/** The call form of [isDebuggable]; a file of its own, as both are isDebuggable(Context) on the JVM. */
fun Context.isDebuggable(): Boolean = isDebuggable
