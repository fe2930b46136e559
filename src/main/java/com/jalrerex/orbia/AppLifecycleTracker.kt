/*
 * Counts started activities so the app reports background or foreground only when the whole app
 * changes state. Switching between its own activities reports nothing.
 */
package com.jalrerex.orbia

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Tells the application when its first activity starts and when its last one stops. */
class AppLifecycleTracker(private val application: OrbiaApplication) : Application.ActivityLifecycleCallbacks {
    private var started = 0

    override fun onActivityStarted(activity: Activity) {
        // Post-increment means foreground fires only when the count goes from 0 to 1.
        if (started++ == 0) application.onApplicationForeground?.run()
    }

    override fun onActivityStopped(activity: Activity) {
        // If activity A stops after B has started, the count goes from 2 to 1 and no background is
        // reported.
        if (--started == 0) application.onApplicationBackground?.run()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
