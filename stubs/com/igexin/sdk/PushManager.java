// Stand-in for the GeTui push SDK, which is not served here: it starts the services it is given,
// as the SDK does, and has no push server behind it.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class<?> pushService) {
        context.startService(new Intent(context, pushService));
    }

    public void registerPushIntentService(Context context, Class<?> intentService) {
        context.startService(new Intent(context, intentService));
    }
}
