// Stand-in for the GeTui push SDK's intent service base, which is not served here: the SDK starts
// it with a message's payload (extra "payload", bytes) and it hands the payload to the app.
package com.igexin.sdk;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

public abstract class GTIntentService extends IntentService {

    public GTIntentService() {
        super("GTIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        byte[] payload = intent == null ? null : intent.getByteArrayExtra("payload");
        if (payload != null) onReceiveMessageData(this, payload);
    }

    public abstract void onReceiveMessageData(Context context, byte[] payload);
}
