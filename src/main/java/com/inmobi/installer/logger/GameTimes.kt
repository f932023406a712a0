package com.inmobi.installer.logger

import androidx.lifecycle.MutableLiveData

/** When the app was launched and when the current game was started, in milliseconds. */
object AppLaunchTracker {
    var appLaunchTimeStamp: Long = 0L
    var gameInitiateTimeStamp: Long = 0L
}

object TimeUtils {
    fun getCurrentTimeInMillis(): Long = System.currentTimeMillis()
}

typealias StateHolder<T> = MutableLiveData<T>
