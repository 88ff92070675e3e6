// A plain stand-in for the card-payment SDK's server choice (imported as paysdk.ServerType), not
// the real SDK.
package paysdk;

public enum ServerType {
    Sandbox,
    Production
}
