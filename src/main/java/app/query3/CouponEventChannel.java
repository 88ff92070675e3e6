/*
 * Maps the GraphQL coupon event channel enum to Java constants whose raw values match their names.
 * The shared EnumType lists the four known values only, so UNKNOWN__ is a local fallback.
 */
package app.query3;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum CouponEventChannel {
    MA_SHOP("MA_SHOP"),
    MA_FAST_BUY("MA_FAST_BUY"),
    STORE("STORE"),
    SALON("SALON"),
    /**
     * Not part of the schema's value list below.
     */
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;
    public static final EnumEntries<CouponEventChannel> entries = EnumEntriesKt.enumEntries(values());
    public static final EnumType type = new EnumType("petparkcoupon__petparkcouponevent_channel", CollectionsKt.listOf(new String[]{"MA_SHOP", "MA_FAST_BUY", "STORE", "SALON"}));

    private CouponEventChannel(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Returns the same shared type instance.
     */
    public static final EnumType access$getType$cp() {
        return type;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static EnumEntries<CouponEventChannel> getEntries() {
        return entries;
    }
}
