/*
 * A multidex-enabled application class that, on creation, registers an AppLifecycleTracker built
 * with this instance to receive every activity's lifecycle callbacks.
 */
package com.jalrerex.orbia;

import android.support.multidex.MultiDexApplication;

public final class OrbiaApplication extends MultiDexApplication {
    public Runnable onApplicationForeground;
    public Runnable onApplicationBackground;

    @Override
    public final void onCreate() {
        super.onCreate();
        this.registerActivityLifecycleCallbacks(new AppLifecycleTracker(this));
    }
}
