/*
 * Maps the GraphQL member class enum to Java constants with matching raw strings. The shared
 * EnumType names the three real tiers and omits UNKNOWN__, which serves as the fallback.
 */
package app.query3;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum MemberClass {
    CLASSIC("CLASSIC"),
    GOLD("GOLD"),
    BLACK("BLACK"),
    /**
     * Has no counterpart in the schema's value list.
     */
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;
    public static final EnumEntries<MemberClass> entries = EnumEntriesKt.enumEntries(values());
    public static final EnumType type = new EnumType("posmember_memberClass", CollectionsKt.listOf(new String[]{"CLASSIC", "GOLD", "BLACK"}));

    private MemberClass(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    /**
     * The exact string used in the schema.
     */
    public final String getRawValue() {
        return this.rawValue;
    }

    public static EnumEntries<MemberClass> getEntries() {
        return entries;
    }
}
