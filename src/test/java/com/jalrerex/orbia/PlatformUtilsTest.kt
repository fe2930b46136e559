/*
 * Exercises OSFactory.platformUtils against an activity from Host.start and checks each answer
 * through Robolectric shadows. The areas covered are device, network, locale and version queries;
 * links, rating and share intents; the in-app web view; screenshot sharing through a file
 * provider; the native texture flag; the wake lock; and restart. Shadows of the application and
 * package manager, kept in fields, show which activities started and let a test make intents
 * resolvable. Most tests change shared state and then call the utility again, so the order of
 * steps inside each test matters.
 */
package com.jalrerex.orbia

import Code.Consts
import Code.NativeTextureLoader
import Code.OSFactory
import Code.Vars
import android.app.AlarmManager
import android.app.UiModeManager
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowPowerManager
import org.robolectric.util.ReflectionHelpers
import java.time.Duration
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class PlatformUtilsTest {
    /**
     * JUnit makes a new instance for each test, so every test starts its own activity.
     */
    private val activity = Host.start()
    private val utils = OSFactory.platformUtils
    private val app = shadowOf(activity.application)
    private val packages = shadowOf(activity.packageManager)

    /**
     * Registers an activity named "<pkg>.Main" in pkg as a match for the intent, so the package
     * manager resolves it.
     */
    private fun resolvable(intent: Intent, pkg: String) =
            packages.addResolveInfoForIntent(intent, ResolveInfo().apply { activityInfo = android.content.pm.ActivityInfo().apply { packageName = pkg; name = "$pkg.Main" } })

    @Test
    fun deviceQueriesAnswerFromTheDevice() {
        assertFalse(utils.isTV())
        shadowOf(activity.getSystemService(UiModeManager::class.java)).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)
        assertTrue(utils.isTV())
        assertFalse(utils.isRoundScreen())
        // Build.DEVICE is a static final field, so it is set by reflection. With this value,
        // isRoundScreen turns true.
        ReflectionHelpers.setStaticField(Build::class.java, "DEVICE", "SM-G950F")
        assertTrue(utils.isRoundScreen())
        assertTrue(utils.isInternet())
        // With no active network, isInternet must report false.
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        assertFalse(utils.isInternet())
        Locale.setDefault(Locale("fr", "CA"))
        assertEquals("fr", utils.getDefaultLanguageCode())
        assertEquals("CA", utils.getDefaultLanguageCountry())
        assertEquals("1.0", utils.appVersion())
        packages.removePackage(activity.packageName)
        // Once the app's own package is gone, appVersion falls back to "0".
        assertEquals("0", utils.appVersion())
    }

    @Test
    fun linksGoToChromeThenAnyBrowserThenNowhere() {
        val link = "https://example.org/page"
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        // With activity checking on, starting an unresolvable intent fails. So a null next
        // activity means openLink started nothing, and the test goes on, so openLink did not let
        // an exception out.
        app.checkActivities(true)
        utils.openLink(link)
        assertNull(app.nextStartedActivity)
        resolvable(view, "org.browser")
        utils.openLink(link)
        // With only a generic browser, the view intent is left without a package.
        assertEquals(null, app.nextStartedActivity.`package`)
        // Once the Chrome-targeted intent resolves, openLink pins the package to Chrome.
        resolvable(Intent(view).setPackage("com.android.chrome"), "com.android.chrome")
        utils.openLink(link)
        assertEquals("com.android.chrome", app.nextStartedActivity.`package`)
    }

    @Test
    fun ratingOpensTheMarketElseTheWebStore() {
        app.checkActivities(true)
        val market = "market://details?id=${activity.packageName}"
        val web = "https://play.google.com/store/apps/details?id=${activity.packageName}"
        // With only a browser, openRating opens the web store URL. After a market handler resolves
        // the market URL, the market URL is used instead.
        resolvable(Intent(Intent.ACTION_VIEW, Uri.parse(web)), "org.browser")
        utils.openRating()
        assertEquals(web, app.nextStartedActivity.dataString)
        resolvable(Intent(Intent.ACTION_VIEW, Uri.parse(market)), "com.android.vending")
        utils.openRating()
        assertEquals(market, app.nextStartedActivity.dataString)
    }

    @Test
    fun theWebViewShowsAndBackHidesIt() {
        utils.showWebView("https://example.org/a")
        // The web view is taken as the last child added to the content view.
        val web = activity.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content)!!.let { it.getChildAt(it.childCount - 1) as WebView }
        assertEquals("https://example.org/a", shadowOf(web).lastLoadedUrl)
        activity.onBackPressed()
        // The first back only hides the view; the activity keeps running.
        assertEquals(WebView.INVISIBLE, web.visibility)
        assertFalse(activity.isFinishing)
        utils.showWebView("https://example.org/b")
        // Showing again reuses the same view instance and makes it visible.
        assertEquals(WebView.VISIBLE, web.visibility)
        activity.onBackPressed()
        activity.onBackPressed()
        // The first back hides the view again; the second back finishes the activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun shareSendsTextThroughAChooser() {
        utils.share("text", "subject")
        val chooser = app.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        assertEquals("text", send.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("subject", send.getStringExtra(Intent.EXTRA_SUBJECT))
    }

    /**
     * Native graphics give real bitmaps, so the shared JPEG can be decoded and its pixels read.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aScreenshotIsSharedMirroredThroughTheFileProvider() {
        Host.surface(activity)
        ShadowLog.clear()
        // A 10-pixel array is refused: no activity starts and "share error" is logged under the
        // Orbia tag.
        utils.shareByProvider("title", "text", IntArray(10))
        assertNull(app.nextStartedActivity)
        assertTrue(ShadowLog.getLogsForTag("Orbia").any { it.msg == "share error" })

        // 720 by 1280 pixels, with the first 720 * 16 entries (the top 16 rows) red and the rest
        // blue.
        val pixels = IntArray(720 * 1280) { if (it < 720 * 16) Color.RED else Color.BLUE }
        utils.shareByProvider("title", "text", pixels)
        val send = app.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/jpeg", send.type)
        assertEquals("text", send.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("title", send.getStringExtra(Intent.EXTRA_SUBJECT))
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.jalrerex.orbia.fileprovider", uri.authority)
        val image = BitmapFactory.decodeStream(activity.contentResolver.openInputStream(uri))
        assertEquals(720, image.width)
        assertEquals(1280, image.height)
        // Red shows at the bottom row (y 1279) and blue at the top, so the image is flipped
        // vertically. The threshold of 200 allows for JPEG loss.
        assertTrue(Color.red(image.getPixel(0, 1279)) > 200 && Color.blue(image.getPixel(0, 0)) > 200)
    }

    @Test
    fun theNativeTextureFlagFollowsTheInstalledCandidates() {
        // Clearing ss makes loadTexture fill it again. With no candidate package installed, the
        // flag stays false.
        NativeTextureLoader.ss = null
        utils.loadTexture()
        assertFalse(Vars.nativeTextureLoaded)
        val candidates = NativeTextureLoader.ss!!
        assertEquals(String(Consts.S100).split("|"), candidates.toList())
        // Installing any one candidate, here the last, turns the flag on. ss keeps the same array
        // object across calls.
        packages.installPackage(PackageInfo().apply { packageName = candidates.last() })
        utils.loadTexture()
        assertTrue(Vars.nativeTextureLoaded)
        assertSame(candidates, NativeTextureLoader.ss)
    }

    @Test
    fun theWakeLockFollowsTheAppInAndOutOfTheBackground() {
        val application = activity.application as OrbiaApplication
        fun lock(): PowerManager.WakeLock? = ShadowPowerManager.getLatestWakeLock()
        utils.setWakeLock(true)
        val first = lock()!!
        assertTrue(first.isHeld)
        // Going to the background releases the lock, and coming back to the foreground holds a
        // lock again.
        application.onApplicationBackground.run()
        assertFalse(first.isHeld)
        application.onApplicationForeground.run()
        assertTrue(lock()!!.isHeld)
        Host.idle()
        // Advancing the main looper clock by 241 seconds leaves the lock released, so the hold
        // ends within that time.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(241))
        assertFalse(lock()!!.isHeld)

        utils.setWakeLock(true)
        utils.setWakeLock(false)
        assertFalse(lock()!!.isHeld)
        // After setWakeLock(false), a background and foreground cycle must not hold the lock
        // again.
        application.onApplicationBackground.run()
        application.onApplicationForeground.run()
        assertFalse(lock()!!.isHeld)
    }

    @Test
    fun restartSetsTheRelaunchAlarmThenExits() {
        val before = System.currentTimeMillis()
        utils.restart()
        assertEquals(1, Host.exits)
        val alarm = shadowOf(activity.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm()!!
        // The relaunch alarm must fire about 100 ms after the call. The range allows for time
        // spent inside restart.
        assertTrue(alarm.triggerAtMs in before + 100..System.currentTimeMillis() + 100)
    }
}
