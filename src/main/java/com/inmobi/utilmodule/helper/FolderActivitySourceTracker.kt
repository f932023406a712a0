/*
 * Records the class name of the resumed activity in a companion field that any thread can read;
 * only the resume and pause callbacks act.
 */
package com.inmobi.utilmodule.helper

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Keeps the activity in front, so the folder modules know the screen an action came from. */
class FolderActivitySourceTracker(application: Application) :
    Application.ActivityLifecycleCallbacks {

    companion object {
        @Volatile
        var currentActivity: String? = null
            private set
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity.javaClass.name
    }

    override fun onActivityPaused(activity: Activity) {
        // Clears only when the pausing activity is the recorded one, so a pause from a different
        // activity leaves the recorded name in place.
        if (currentActivity == activity.javaClass.name) currentActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
