package com.jalrerex.orbia

import Code.Index
import Code.OSFactory
import android.app.NotificationManager
import android.content.pm.ActivityInfo
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val out = System.out

    @Test
    fun startsShowsTheSplashLoadsTheGameAndRemovesTheSplash() {
        val activity = Host.start().get()
        out.println("layout up: splash, orientation " + activity.requestedOrientation)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
        assertNotNull(activity.billing)
        assertTrue(System.out is SystemOutput)
        assertNotNull(OSFactory.consent)
        assertNotNull(OSFactory.notificationsRemoteController)
        assertTrue(OSFactory.platformUtils is PlatformUtilsAndroid)
        val application = activity.application as OrbiaApplication
        assertNotNull(application.onApplicationForeground)
        assertNotNull(application.onApplicationBackground)
        val notifications = activity.getSystemService(NotificationManager::class.java)!!
        assertNotNull(notifications.getNotificationChannel("com.jalrerex.orbia.channel"))
        assertEquals(activity.findViewById(R.id.splash), activity.baseLayout.getChildAt(1))
        assertTrue(activity.baseLayout.getChildAt(0) is android.view.SurfaceView)

        val text = activity.findViewById<TextView>(R.id.loading_textview)!!
        val seen = mutableListOf<String>()
        Host.load(activity) {
            if (seen.lastOrNull() != text.text.toString()) seen += text.text.toString().also { out.println("loading: $it") }
        }
        out.println("splash gone; game running")
        assertEquals("100%", seen.last())
        assertTrue(seen.map { it.trimEnd('%').toInt() }.zipWithNext().all { (a, b) -> a <= b })
        assertEquals(null, activity.findViewById(R.id.splash))
        assertEquals(1, Index.gui.children.size)
    }
}
