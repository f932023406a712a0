package com.inmobi.utilmodule.functions

import android.app.Activity

/** The plain-function form of [checkIfFolderWidgetExist]; a file of its own, as both are one JVM method. */
fun checkIfFolderWidgetExist(activity: Activity): Boolean = activity.checkIfFolderWidgetExist()
