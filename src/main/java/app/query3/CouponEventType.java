/*
 * Maps the GraphQL coupon event type enum to Java constants that carry identical raw strings. The
 * schema type lists the four real kinds, and UNKNOWN__ covers any value outside them.
 */
package app.query3;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum CouponEventType {
    FREEBIE_CHANGE("FREEBIE_CHANGE"),
    PRICE_DISCOUNT("PRICE_DISCOUNT"),
    PERCENT_DISCOUNT("PERCENT_DISCOUNT"),
    FREE_SHIPPING_FEE("FREE_SHIPPING_FEE"),
    /**
     * Left out of the EnumType's list, so it never names a schema value.
     */
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;
    /**
     * Built once from values(), in declaration order.
     */
    public static final EnumEntries<CouponEventType> entries = EnumEntriesKt.enumEntries(values());
    public static final EnumType type = new EnumType("petparkcoupon__petparkcouponevent_type", CollectionsKt.listOf(new String[]{"FREEBIE_CHANGE", "PRICE_DISCOUNT", "PERCENT_DISCOUNT", "FREE_SHIPPING_FEE"}));

    private CouponEventType(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static EnumEntries<CouponEventType> getEntries() {
        return entries;
    }
}
