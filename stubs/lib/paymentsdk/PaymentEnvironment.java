// A plain stand-in for the card-payment SDK's environment (imported as
// paymentsdk.PaymentEnvironment), not the real SDK.
package paymentsdk;

public enum PaymentEnvironment {
    Sandbox,
    Production
}
