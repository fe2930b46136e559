/*
 * Relays the local broadcasts that IntentService makes from GeTui messages to AlarmReceiver, the
 * app's notification path. It copies title, body and id and adds the app's package name.
 */
package com.abc.abc.getui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalrerex.orbia.AlarmReceiver;
import com.jalrerex.orbia.AndroidLauncher;

/** Shows each GeTui message to the user through the app's notification path, AlarmReceiver. */
public class MyReceiver extends BroadcastReceiver {
    private final AndroidLauncher activity;

    public MyReceiver(AndroidLauncher activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // This is an explicit intent, so only AlarmReceiver gets it.
        Intent notification = new Intent(activity, AlarmReceiver.class);
        notification.putExtra("package", activity.getPackageName());
        notification.putExtra("title", intent.getStringExtra("title"));
        notification.putExtra("body", intent.getStringExtra("body"));
        // A message that carries no id gets 0.
        notification.putExtra("id", intent.getIntExtra("id", 0));
        activity.sendBroadcast(notification);
    }
}
