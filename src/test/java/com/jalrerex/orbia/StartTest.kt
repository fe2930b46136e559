/*
 * Follows the launcher activity from start until the game runs. It checks what startup wires up:
 * orientation, billing readiness, System.out redirection, the OSFactory services, the notification
 * channel, and the splash layout with its progress bars. Further tests cover the TV layout, a
 * second instance that restarts, lifecycle and result forwarding to the logic object, key and back
 * handling, cutout insets, error reports and log level sharing. Progress is printed to the
 * System.err stream, kept in a field before any test starts the activity, because System.out is
 * redirected to the log.
 */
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
import org.solovyev.android.checkout.BillingRequests
import org.solovyev.android.checkout.Checkout
import Code.Consts
import Code.logginLevel
import KotlinExt.MutableWrapper
import android.app.AlarmManager
import android.app.UiModeManager
import android.content.res.Configuration
import android.graphics.Insets
import android.view.DisplayCutout
import android.view.KeyEvent
import android.view.View
import android.view.WindowInsets
import com.abc.abc.getui.IntentService
import com.abc.abc.getui.PushService
import com.badlogic.gdx.Application
import com.badlogic.gdx.scenes.scene2d.InputEvent
import com.badlogic.gdx.scenes.scene2d.InputListener
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertSame
import org.mockito.Mockito.never
import org.mockito.Mockito.spy
import org.mockito.Mockito.verify
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val out = System.err

    @Test
    fun startsShowsTheSplashLoadsTheGameAndRemovesTheSplash() {
        val activity = Host.start()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
        out.println("layout up: splash, portrait")
        var supported: Boolean? = null
        // The listener records the billing flag once the checkout reports ready. After Host.idle,
        // that flag must be false.
        activity.logic.checkout.whenReady(object : Checkout.EmptyListener() {
            override fun onReady(requests: BillingRequests, product: String, billingSupported: Boolean) { supported = billingSupported }
        })
        Host.idle()
        assertEquals(false, supported)
        assertTrue(System.out is SystemOutput)
        assertNotNull(OSFactory.consent)
        assertNotNull(OSFactory.notificationsRemoteController)
        assertTrue(OSFactory.platformUtils is PlatformUtilsAndroid)
        val application = activity.application as OrbiaApplication
        assertNotNull(application.onApplicationForeground)
        assertNotNull(application.onApplicationBackground)
        val notifications = activity.getSystemService(NotificationManager::class.java)!!
        assertNotNull(notifications.getNotificationChannel("com.jalrerex.orbia.channel"))
        // The game SurfaceView sits at index 0, with the splash layered above it at index 1.
        assertEquals(activity.findViewById(R.id.splash), activity.baseLayout.getChildAt(1))
        assertTrue(activity.baseLayout.getChildAt(0) is android.view.SurfaceView)

        val text = activity.findViewById<TextView>(R.id.loading_textview)!!
        val left = activity.findViewById<View>(R.id.bar_left)!!
        val right = activity.findViewById<View>(R.id.bar_right)!!
        // Both bars share one animation object.
        assertSame(left.animation, right.animation)
        // The bar width is 120 in portrait and 200 on a TV, as the next test shows.
        assertEquals(120, left.layoutParams.width)
        val seen = mutableListOf<String>()
        // Runs on each loading step and records each new percentage text. The left bar scales to
        // min(1, 2p) and the right bar to max(0, 2(p - 0.5)). For example, at "75%" the left bar
        // is at 1.0 and the right at 0.5, so the left fills during the first half and the right
        // during the second.
        Host.load(activity) {
            if (seen.lastOrNull() != text.text.toString()) seen += text.text.toString().also { out.println("loading: $it") }
            val shown = seen.last().trimEnd('%').toFloat() / 100f
            assertEquals(minOf(1f, shown * 2f), left.scaleX, 0.021f)
            assertEquals(maxOf(0f, (shown - .5f) * 2f), right.scaleX, 0.021f)
        }
        out.println("splash gone; game running")
        assertEquals("100%", seen.last())
        // The percentages must never go down from one step to the next.
        assertTrue(seen.map { it.trimEnd('%').toInt() }.zipWithNext().all { (a, b) -> a <= b })
        assertEquals(null, activity.findViewById(R.id.splash))
        // When the splash is gone, the gui holds one child.
        assertEquals(1, Index.gui.children.size)
    }

    @Test
    fun onATvTheSplashIsLandscape() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(UiModeManager::class.java))
                .setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)
        val activity = Host.start()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
        assertEquals(200, activity.findViewById<View>(R.id.bar_left)!!.layoutParams.width)
    }

    @Test
    fun aSecondInstanceRestartsThenSetsUpPush() {
        Host.start()
        val before = System.currentTimeMillis()
        val second = Robolectric.buildActivity(AndroidLauncher::class.java).create().get()
        // A second launcher exits once and schedules the same relaunch alarm as restart, about 100
        // ms ahead.
        assertEquals(1, Host.exits)
        val alarm = shadowOf(second.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm()!!
        assertTrue(alarm.triggerAtMs in before + 100..System.currentTimeMillis() + 100)
        assertEquals(null, second.logic)
        assertNotNull(shadowOf(second).lastRequestedPermission)
        // generateSequence stops at the first null, so this drains every service start that was
        // recorded.
        val started = generateSequence { shadowOf(second.application).nextStartedService }.map { it.component?.className }
        assertTrue(started.toList().containsAll(listOf(PushService::class.java.name, IntentService::class.java.name)))
        // logic is null here, and the call must still complete without throwing.
        second.onActivityResult(1, 0, null)
    }

    @Test
    fun lifecycleBackAndKeysReachTheLogicAndTheGame() {
        val controller = Host.build().create()
        val activity = controller.get()
        val moves = mutableListOf<String>()
        activity.logic.onAppForegroundEvent += { moves += "foreground" }
        activity.logic.onAppBackgroundEvent += { moves += "background" }
        controller.start()
        // The spy replaces the logic after start and before the first resume. That first resume
        // must not reach onActivityResume; only the later pause, resume and stop are forwarded
        // once each.
        val logic = spy(activity.logic)
        activity.logic = logic
        controller.resume()
        verify(logic, never()).onActivityResume()
        controller.pause().resume().stop()
        verify(logic).onActivityPause()
        verify(logic).onActivityResume()
        verify(logic).onActivityStop()
        // The foreground and background events each fire once, in that order.
        assertEquals(listOf("foreground", "background"), moves)
        activity.onActivityResult(7, 0, null)
        verify(logic).onActivityResult(7, 0, null)
        controller.destroy()
        verify(logic).onActivityDestroy()

        val game = Host.start()
        Host.load(game)
        val keys = mutableListOf<Int>()
        Index.stage.root.addListener(object : InputListener() {
            override fun keyDown(event: InputEvent, keycode: Int) = keys.add(keycode)
        })
        // The key reaches the stage's root listener only after Host.frame renders a frame.
        game.onKeyDown(KeyEvent.KEYCODE_A, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A))
        Host.frame(game)
        assertEquals(listOf(KeyEvent.KEYCODE_A), keys)
        val consumed = MutableWrapper(false)
        game.logic.onBackPressedEvent += { consumed.value = true }
        game.onBackPressed()
        assertTrue(consumed.value)
        // The back handler runs, and the activity still finishes.
        assertTrue(game.isFinishing)
    }

    @Test
    fun theLargestCutoutInsetsAreKept() {
        val activity = Host.start()
        fun cutout(left: Int, top: Int, right: Int, bottom: Int) = activity.baseLayout.dispatchApplyWindowInsets(
                WindowInsets.Builder().setDisplayCutout(DisplayCutout(Insets.of(left, top, right, bottom), null, null, null, null)).build())
        // Each side keeps its largest inset across the two cutouts. Top is max(40, 30) = 40,
        // bottom is max(20, 25) = 25, left is max(1, 5) = 5 and right is max(3, 2) = 3.
        // getSafeInsets returns them in that order: top, bottom, left, right.
        cutout(1, 40, 3, 20)
        cutout(5, 30, 2, 25)
        assertArrayEquals(intArrayOf(40, 25, 5, 3), OSFactory.platformUtils.getSafeInsets())
        assertEquals(40f, Consts.SCREEN_PADDING_TOP)
    }

    @Test
    fun errorsAreReportedAndTheLogLevelIsShared() {
        val activity = Host.start()
        ShadowLog.clear()
        activity.error("T", "plain")
        activity.error("T", "with cause", IllegalStateException("cause"))
        val reports = ShadowLog.getLogsForTag("Crashlytics")
        // An error with a cause gives two entries: its message, then the throwable, whose message
        // is "cause".
        assertEquals(listOf("plain", "with cause", "cause"), reports.map { it.throwable?.message ?: it.msg })
        activity.logLevel = Application.LOG_INFO
        // Setting the activity's logLevel also sets the shared logginLevel.
        assertEquals(Application.LOG_INFO, logginLevel)
        System.out.println("first line\nsecond")
        // Output sent to System.out is split on newlines into one Orbia log entry per line.
        assertEquals(listOf("first line", "second"), ShadowLog.getLogsForTag("Orbia").map { it.msg }.takeLast(2))
    }
}
