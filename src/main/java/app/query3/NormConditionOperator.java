/*
 * Maps the GraphQL condition operator enum to lower-case Java constants whose raw values match
 * their names exactly. The schema type lists seven operators, and UNKNOWN__ is kept outside that
 * list as a fallback.
 */
package app.query3;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum NormConditionOperator {
    in("in"),
    nin("nin"),
    like("like"),
    gt("gt"),
    gte("gte"),
    lt("lt"),
    lte("lte"),
    /**
     * Upper-case unlike the operators, and missing from the type's value list.
     */
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;
    public static final EnumEntries<NormConditionOperator> entries = EnumEntriesKt.enumEntries(values());
    /**
     * Order here follows the constant declarations.
     */
    public static final EnumType type = new EnumType("NormConditionOperator", CollectionsKt.listOf(new String[]{"in", "nin", "like", "gt", "gte", "lt", "lte"}));

    private NormConditionOperator(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static EnumEntries<NormConditionOperator> getEntries() {
        return entries;
    }
}
