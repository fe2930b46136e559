package Code

import com.jalrerex.orbia.AndroidLauncher
import com.onesignal.OneSignal

/** Starts OneSignal; its pushes reach OneSignalNotificationExtender, declared in the manifest. */
class NotificationsRemoteControllerAndroid(activity: AndroidLauncher) {
    init {
        OneSignal.startInit(activity).init()
    }
}
