/*
 * Builds and posts a notification from a broadcast. Init registers one high-importance channel on
 * Android 8 and later. onReceive reads the title, body and id extras, builds a notification on
 * that channel that opens AndroidLauncher when tapped, and posts it under the same id. On Android
 * 8 and later, Init has to run first, because a notification on a channel that does not exist is
 * not shown.
 */
package com.jalrerex.orbia;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

public class AlarmReceiver extends BroadcastReceiver {

    /**
     * Channels exist only from Android 8. The same channel ID is used by onReceive below and by
     * the OneSignal extender.
     */
    public static void Init (Context context){
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            NotificationChannel notificationChannel = new NotificationChannel("com.jalrerex.orbia.channel", "Orbia", NotificationManager.IMPORTANCE_HIGH);

            try {
                // A failure while creating the channel is swallowed, so Init returns normally.
                notificationManager.createNotificationChannel(notificationChannel);
            } catch (Exception ex){
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        // Only broadcasts whose package extra matches this app's package name are handled; any
        // other broadcast is dropped without a notification.
        if(intent.hasExtra("package") && intent.getStringExtra("package").equals(context.getPackageName()))
        {
            String message = intent.getStringExtra("body");
            String title = intent.getStringExtra("title");
            // A missing id defaults to 0. The id is both the PendingIntent request code and the
            // notification ID, so a repeated id replaces the notification already shown and
            // updates its tap target.
            int id = intent.getIntExtra("id", 0);

            // MAIN plus LAUNCHER makes a tap open the app the same way its launcher icon does.
            Intent resultIntent = new Intent(context.getApplicationContext(), AndroidLauncher.class);
            resultIntent.setAction(Intent.ACTION_MAIN);
            resultIntent.addCategory(Intent.CATEGORY_LAUNCHER);

            // FLAG_UPDATE_CURRENT keeps one PendingIntent per id and refreshes its contents
            // instead of creating a second one.
            PendingIntent resultPendingIntent = PendingIntent.getActivity(context.getApplicationContext(), id, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            // Builders before Android 8 take no channel ID.
            NotificationCompat.Builder mBuilder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ?
                    new NotificationCompat.Builder(context, "com.jalrerex.orbia.channel") :
                    new NotificationCompat.Builder(context);

            Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);

            // The notification plays the default sound, opens the launcher intent on tap and is
            // dismissed by that tap.
            Notification notification = mBuilder
                    .setContentTitle(title)
                    .setDefaults(NotificationCompat.DEFAULT_SOUND)
                    .setContentText(message)
                    .setTicker(title)
                    .setSmallIcon(R.mipmap.ic_notification)
                    .setLargeIcon(largeIcon)
                    .setContentIntent(resultPendingIntent)
                    .setAutoCancel(true)
                    .build();

            NotificationManager mNotificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            try {
                // A failure while posting is swallowed, so the receiver still returns normally.
                mNotificationManager.notify(id, notification);
            } catch (Exception ex){
            }
        }
    }
}
