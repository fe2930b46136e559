package com.abc.abc.getui;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.igexin.sdk.GTIntentService;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns each message the GeTui SDK hands over (a JSON payload with title, body and id) into the
 * local broadcast that MyReceiver listens for.
 */
public class IntentService extends GTIntentService {

    @Override
    public void onReceiveMessageData(Context context, byte[] payload) {
        try {
            JSONObject message = new JSONObject(new String(payload, "UTF-8"));
            Intent intent = new Intent("com.abc.abc.getui.BROADCAST");
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.putExtra("title", message.optString("title"));
            intent.putExtra("body", message.optString("body"));
            intent.putExtra("id", message.optInt("id"));
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        } catch (JSONException | java.io.UnsupportedEncodingException e) {
            android.util.Log.e("Orbia", "GeTui message error", e);
        }
    }
}
