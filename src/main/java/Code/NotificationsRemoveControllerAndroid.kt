package Code

import com.jalrerex.orbia.AndroidLauncher
import com.onesignal.OneSignal

/** Starts OneSignal; its pushes reach OneSignalNotificationExtender, declared in the manifest. */
class NotificationsRemoveControllerAndroid(activity: AndroidLauncher) {
    init {
        OneSignal.startInit(activity).init()
    }
}
