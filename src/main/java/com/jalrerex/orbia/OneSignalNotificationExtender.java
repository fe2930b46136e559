/*
 * Takes over the display of incoming OneSignal notifications. It shows each one itself on the
 * app's channel, with the app's notification icon and auto-cancel, then logs the Android
 * notification ID it received.
 */
package com.jalrerex.orbia;

import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.onesignal.NotificationExtenderService;
import com.onesignal.OSNotificationDisplayedResult;
import com.onesignal.OSNotificationReceivedResult;

public class OneSignalNotificationExtender extends NotificationExtenderService {

    @Override
    protected boolean onNotificationProcessing(OSNotificationReceivedResult receivedResult) {

        OverrideSettings overrideSettings = new OverrideSettings();
        overrideSettings.extender = new NotificationCompat.Extender() {
            @Override
            public NotificationCompat.Builder extend(NotificationCompat.Builder builder) {
                // This is the channel ID that AlarmReceiver.Init creates, so pushes share that
                // channel's importance and user settings.
                return builder.setChannelId("com.jalrerex.orbia.channel")
                        .setSmallIcon(R.mipmap.ic_notification)
                        .setAutoCancel(true);
            }
        };
        OSNotificationDisplayedResult displayedResult = displayNotification(overrideSettings);
        Log.d("OneSignalExample", "Notification displayed with id: " + displayedResult.androidNotificationId);
        // Returning true tells OneSignal the notification was handled, so it does not also display
        // its default copy.
        return true;
    }
}
