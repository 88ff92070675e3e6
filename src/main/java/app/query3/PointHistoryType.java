/*
 * Maps the GraphQL point history enum to Java constants whose raw values equal their names. The
 * schema type lists eight history kinds, covering earning, redeeming, expiry, refunds, recovery
 * and import. UNKNOWN__ stays outside that list as the fallback constant.
 */
package app.query3;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum PointHistoryType {
    FROM_CONSUMPTION("FROM_CONSUMPTION"),
    FROM_EVENT("FROM_EVENT"),
    POINT_REDEMPTION("POINT_REDEMPTION"),
    POINT_DISCOUNT("POINT_DISCOUNT"),
    EXPIRED("EXPIRED"),
    REFUND("REFUND"),
    RECOVERY("RECOVERY"),
    IMPORT("IMPORT"),
    /**
     * Not in the schema type's list of eight values.
     */
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;
    public static final EnumEntries<PointHistoryType> entries = EnumEntriesKt.enumEntries(values());
    /**
     * Must stay in step with the constants above, minus UNKNOWN__.
     */
    public static final EnumType type = new EnumType("pointaccount_historyType", CollectionsKt.listOf(new String[]{"FROM_CONSUMPTION", "FROM_EVENT", "POINT_REDEMPTION", "POINT_DISCOUNT", "EXPIRED", "REFUND", "RECOVERY", "IMPORT"}));

    private PointHistoryType(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static EnumEntries<PointHistoryType> getEntries() {
        return entries;
    }
}
