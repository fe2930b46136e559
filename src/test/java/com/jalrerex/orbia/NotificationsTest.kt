/*
 * Checks that each of three inbound routes ends as a notification posted by the app: a local alarm
 * broadcast to AlarmReceiver, a OneSignal push, and a GeTui message. After each route the test
 * reads what was posted from the shadow NotificationManager held in a field. assertShown holds the
 * checks all routes share. The push test depends on step order: the broadcast must schedule a job
 * for the extender first, and only then is the extender's work method run by hand with a matching
 * payload.
 */
package com.jalrerex.orbia

import android.app.Notification
import android.app.NotificationManager
import android.app.job.JobScheduler
import android.content.Context
import android.content.Intent
import com.abc.abc.getui.IntentService
import com.onesignal.NotificationExtenderService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Shadow of the app's NotificationManager. Tests read posted notifications from it by id, or
     * all at once.
     */
    private val notifications = shadowOf(context.getSystemService(NotificationManager::class.java)!!)

    /**
     * The body is always "body". A null pkg leaves the "package" extra out, so the receiver's
     * handling of a missing package can be checked. Host.idle is called before returning, so
     * callers can assert right away.
     */
    private fun alarm(pkg: String?, title: String, id: Int) {
        val intent = Intent(context, AlarmReceiver::class.java).putExtra("title", title).putExtra("body", "body").putExtra("id", id)
        if (pkg != null) intent.putExtra("package", pkg)
        context.sendBroadcast(intent)
        Host.idle()
    }

    private fun assertShown(notification: Notification, title: String, body: String) {
        assertEquals(title, notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(body, notification.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(R.mipmap.ic_notification, notification.smallIcon.resId)
        // Tests only the auto-cancel bit with a bitwise and, so other flags may also be set.
        assertTrue(notification.flags and Notification.FLAG_AUTO_CANCEL != 0)
    }

    @Test
    fun alarmBroadcastsForThisAppPostNotificationsByIdAndOthersAreIgnored() {
        AlarmReceiver.Init(context)
        alarm("other.app", "other", 1)
        alarm(null, "none", 1)
        // Neither a foreign package nor a missing one may post anything.
        assertEquals(0, notifications.size())
        alarm(context.packageName, "first", 5)
        alarm(context.packageName, "second", 5)
        // Both broadcasts use id 5, so the second replaces the first and the title must be
        // "second".
        assertEquals(1, notifications.size())
        val shown = notifications.getNotification(5)
        assertShown(shown, "second", "body")
        assertEquals("com.jalrerex.orbia.channel", shown.channelId)
        assertNotNull(shown.getLargeIcon())
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(AndroidLauncher::class.java.name, tap.component!!.className)
    }

    @Test
    fun aOneSignalPushEndsInANotificationOnTheAppsChannel() {
        // Leaves the launcher activity stopped before the push arrives.
        Host.build().setup().pause().stop()
        val push = Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(context.packageName)
                .putExtra("custom", "{\"i\":\"6f1f2d1c-0b59-4a43-9f5e-2b1f8c1e7a10\"}")
                .putExtra("alert", "push body").putExtra("title", "push title")
        context.sendOrderedBroadcast(push, null)
        Host.idle()
        // The push must queue a job with this id that targets the extender. The `!!` fails the
        // test if no such job exists.
        val job = context.getSystemService(JobScheduler::class.java)!!.getPendingJob(2071862121)!!
        assertEquals(OneSignalNotificationExtender::class.java.name, job.service.className)

        val extender = Robolectric.buildService(OneSignalNotificationExtender::class.java).create().get()
        // json_payload carries the same fields as the broadcast's extras. The custom value is a
        // JSON string inside JSON, so its quotes are escaped twice. The timestamp is given in
        // seconds.
        val work = Intent().putExtra("json_payload", "{\"custom\":\"{\\\"i\\\":\\\"6f1f2d1c-0b59-4a43-9f5e-2b1f8c1e7a10\\\"}\"," +
                "\"alert\":\"push body\",\"title\":\"push title\"}").putExtra("timestamp", System.currentTimeMillis() / 1000)
        // onHandleWork is declared on the SDK base class and is not public. It is reached by
        // reflection, with access switched on, so the queued work runs now.
        NotificationExtenderService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
                .apply { isAccessible = true }.invoke(extender, work)
        Host.idle()
        // single() fails unless exactly one notification was posted.
        val shown = notifications.allNotifications.single()
        assertShown(shown, "push title", "push body")
        assertEquals("com.jalrerex.orbia.channel", shown.channelId)
    }

    @Test
    fun aGeTuiMessageReachesTheUserThroughTheAppsNotificationPath() {
        Host.start()
        Robolectric.buildActivity(AndroidLauncher::class.java).create()
        val service = Robolectric.setupService(IntentService::class.java)
        service.onReceiveMessageData(service, "{\"title\":\"news\",\"body\":\"hello\",\"id\":9}".toByteArray())
        Host.idle()
        // Idled twice, so work queued by the first pass also runs before the check.
        Host.idle()
        assertShown(notifications.getNotification(9), "news", "hello")
    }
}
