package com.inmobi.utilmodule.functions

import android.content.Context

/** The plain-function form of [isDebuggable]; a file of its own, as all forms are isDebuggable(Context) on the JVM. */
fun isDebuggable(context: Context): Boolean = context.isDebuggable
