package com.inmobi.installer.logger

import android.content.Context

/** The "AndroidUtils" JavaScript object of the game web view; no page of the app calls a method of it. */
class AndroidUtilsBridge(private val context: Context)
