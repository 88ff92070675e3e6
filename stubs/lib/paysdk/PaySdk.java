// A plain stand-in for the card-payment SDK's entry point (imported as paysdk.PaySdk), not the
// real SDK: setup only remembers its arguments, and a card-token ("prime") request always fails
// through the failure callback, so a card payment ends unpaid.
package paysdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class PaySdk {
    /** Status passed to PrimeCallback.onFailure when no card token can be made. */
    public static final int STATUS_UNAVAILABLE = -1;

    private static int appId;
    private static ServerType serverType = ServerType.Sandbox;

    private PaySdk() {
    }

    public static void setup(Context context, int appId, ServerType serverType) {
        PaySdk.appId = appId;
        PaySdk.serverType = serverType;
    }

    public static ServerType getServerType() {
        return serverType;
    }

    /** Asks for a card token; the answer is always onFailure, on the main thread. */
    public static void getPrime(Context context, PrimeCallback callback) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onFailure(STATUS_UNAVAILABLE, "Card payments are not available in this build"));
    }

    public interface PrimeCallback {
        void onSuccess(String prime);

        void onFailure(int status, String message);
    }
}
