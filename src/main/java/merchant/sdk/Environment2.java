/*
 * Two server targets; MerchantClient stores Production as true and Sandbox as false.
 */
package merchant.sdk;

public enum Environment2 {
    Sandbox,
    Production
}
