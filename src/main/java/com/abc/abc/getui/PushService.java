package com.abc.abc.getui;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The service the GeTui SDK keeps running for the app's push connection. */
public class PushService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
