/*
 * Links the Android activity to the game, billing and app lifecycle. afterSplashScreenAdded must
 * run before the game starts, because it installs the platform services the game reads. It then
 * turns the application's background and foreground callbacks into events, starts checkout, and
 * adds the game's view beneath the splash; the game removes the splash once loaded. A back press
 * asks the handlers first.
 */
package com.jalrerex.orbia

import Code.Index
import Code.OSFactory
import KotlinExt.Event
import KotlinExt.Event0
import KotlinExt.MutableWrapper
import android.content.Intent
import android.widget.RelativeLayout
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration
import org.solovyev.android.checkout.Checkout

/** Joins the activity to the game and to the app's services. */
class ActivityLogic(private val activity: AndroidLauncher, private val layout: RelativeLayout) {
    val onLoadingProgress = Event<Float>()
    val onAppBackgroundEvent = Event0()
    val onAppForegroundEvent = Event0()
    /** A handler that deals with back sets the wrapper to true. */
    val onBackPressedEvent = Event<MutableWrapper<Boolean>>()
    /**
     * Checkout is created with this object. It starts in afterSplashScreenAdded and stops in
     * onActivityDestroy.
     */
    val checkout = Checkout.forActivity(activity, activity.billing)

    fun afterSplashScreenAdded() {
        OSFactory.platformUtils = PlatformUtilsAndroid(activity)
        val application = activity.application as OrbiaApplication
        application.onApplicationBackground = Runnable { onAppBackgroundEvent() }
        application.onApplicationForeground = Runnable { onAppForegroundEvent() }
        AlarmReceiver.Init(activity)
        checkout.start()
        val game = Index({ onLoadingProgress(it) }, { activity.removeSplashScreen() })
        // Index 0 puts the game's view below the splash, so the splash stays on top until the game
        // removes it.
        layout.addView(activity.initializeForView(game, AndroidApplicationConfiguration()), 0)
    }

    fun onBackPressed() {
        val consumed = MutableWrapper(false)
        onBackPressedEvent(consumed)
        // If no handler sets the wrapper to true, including when no handler is registered, back
        // finishes the activity.
        if (!consumed.value) activity.finish()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Purchase flows launched through checkout get their results here.
        checkout.onActivityResult(requestCode, resultCode, intent)
    }

    fun onActivityDestroy() = checkout.stop()

    fun onActivityPause() {}
    fun onActivityResume() {}
    fun onActivityStop() {}
}
