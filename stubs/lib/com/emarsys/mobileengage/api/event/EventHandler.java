// A plain stand-in for the Emarsys SDK's EventHandler, not the real library. The stand-in never
// delivers events, since no in-app or push messages arrive.
package com.emarsys.mobileengage.api.event;

import android.content.Context;

import org.json.JSONObject;

public interface EventHandler {
    void handleEvent(Context context, String eventName, JSONObject payload);
}
