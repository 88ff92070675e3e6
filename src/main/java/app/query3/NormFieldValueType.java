/*
 * Maps the GraphQL field value type enum to Java constants with matching raw strings. The shared
 * EnumType lists five value kinds, NULL among them, and leaves out UNKNOWN__, which is the
 * fallback.
 */
package app.query3;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum NormFieldValueType {
    BOOLEAN("BOOLEAN"),
    STRING("STRING"),
    NUMBER("NUMBER"),
    DATE("DATE"),
    /**
     * A real schema value, distinct from UNKNOWN__.
     */
    NULL("NULL"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;
    public static final EnumEntries<NormFieldValueType> entries = EnumEntriesKt.enumEntries(values());
    /**
     * Five names; UNKNOWN__ is deliberately absent.
     */
    public static final EnumType type = new EnumType("NormFieldValueType", CollectionsKt.listOf(new String[]{"BOOLEAN", "STRING", "NUMBER", "DATE", "NULL"}));

    private NormFieldValueType(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static EnumEntries<NormFieldValueType> getEntries() {
        return entries;
    }
}
