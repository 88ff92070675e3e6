// A plain stand-in for the Emarsys SDK's push helper, not the real library: no push message is
// an Emarsys one, so the app always shows its own notification.
package com.emarsys.service;

import android.content.Context;

public final class EmarsysFirebaseMessagingServiceUtils {
    private EmarsysFirebaseMessagingServiceUtils() {
    }

    /** @param remoteMessage a com.google.firebase.messaging.RemoteMessage; never handled here. */
    public static boolean handleMessage(Context context, Object remoteMessage) {
        return false;
    }
}
