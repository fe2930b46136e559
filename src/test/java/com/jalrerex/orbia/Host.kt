package com.jalrerex.orbia

import android.os.Looper
import android.view.View
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.backends.android.AndroidGraphics
import com.badlogic.gdx.graphics.GL20
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.util.ReflectionHelpers
import com.onesignal.OneSignal
import java.lang.reflect.Proxy
import java.nio.IntBuffer
import java.security.Permission
import java.time.Duration
import javax.microedition.khronos.opengles.GL10

/** Stands in for the device's GL check (there is no GPU here) and its window's cutout (none). */
@Implements(className = "com.badlogic.gdx.backends.android.AndroidGraphics", isInAndroidSdk = false)
class ShadowAndroidGraphics {
    @Implementation
    protected fun checkGL20() = true

    @Implementation
    protected fun updateSafeAreaInsets() {}
}

/**
 * Runs the app as a device would: the activity through its lifecycle, the game's frames driven by
 * hand as the GL thread would drive them, on a GL that answers like a working GPU.
 */
object Host {
    /** System.exit calls made by the app; none of them ends the JVM. */
    var exits = 0

    private val gl = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GL20::class.java, GL10::class.java)) { _, method, args ->
        if (method.name == "glGetShaderiv" || method.name == "glGetProgramiv") (args[2] as IntBuffer).put(0, 1)
        when (method.returnType) {
            Int::class.javaPrimitiveType -> 1
            Boolean::class.javaPrimitiveType -> false
            Float::class.javaPrimitiveType -> 0f
            String::class.java -> ""
            else -> null
        }
    }

    fun build(): ActivityController<AndroidLauncher> {
        exits = 0
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkPermission(perm: Permission, context: Any?) {}
            override fun checkExit(status: Int) {
                if (Throwable().stackTrace.none { it.className.startsWith("com.jalrerex.orbia.") && it.className != javaClass.name }) return
                exits++
                throw SecurityException("exit")
            }
        })
        // A fresh process: static state from an earlier test is cleared.
        AndroidLauncher.wasCreated = false
        ReflectionHelpers.setStaticField(OneSignal::class.java, "initDone", false)
        ReflectionHelpers.setStaticField(Class.forName("com.onesignal.ActivityLifecycleListener"), "instance", null)
        ReflectionHelpers.setStaticField(Class.forName("com.onesignal.ActivityLifecycleHandler"), "curActivity", null)
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        return Robolectric.buildActivity(AndroidLauncher::class.java)
    }

    fun start(): AndroidLauncher = build().setup().get()

    /** Lets the UI thread run for one 16 ms frame. */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))

    /** Gives the game its surface: it is created, then sized. */
    fun surface(activity: AndroidLauncher) {
        Gdx.gl = gl as GL20
        Gdx.gl20 = gl
        (activity.graphics as AndroidGraphics).onSurfaceChanged(gl as GL10, 720, 1280)
    }

    fun frame(activity: AndroidLauncher) = (activity.graphics as AndroidGraphics).onDrawFrame(gl as GL10)

    /** Frames on both threads until the splash is gone; [each] sees every UI frame. */
    fun load(activity: AndroidLauncher, each: () -> Unit = {}) {
        surface(activity)
        val splash = activity.findViewById<View>(R.id.splash)!!
        for (i in 0 until 2000) {
            if (splash.parent == null) return
            frame(activity)
            idle()
            each()
            Thread.sleep(2)
        }
        throw AssertionError("the splash stayed up")
    }
}
