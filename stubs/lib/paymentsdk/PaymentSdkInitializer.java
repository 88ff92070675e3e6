// A plain stand-in for the card-payment SDK's setup (imported as
// paymentsdk.PaymentSdkInitializer), not the real SDK: it only remembers its arguments.
package paymentsdk;

import android.content.Context;

public final class PaymentSdkInitializer {
    private static PaymentEnvironment environment = PaymentEnvironment.Sandbox;

    private PaymentSdkInitializer() {
    }

    public static void initialize(Context context, int appId, PaymentEnvironment paymentEnvironment) {
        environment = paymentEnvironment;
    }

    public static PaymentEnvironment getEnvironment() {
        return environment;
    }
}
