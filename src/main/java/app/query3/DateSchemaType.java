package app.query3;

import app.adapters.NamedType;

public abstract class DateSchemaType {
    /**
     * The Date scalar maps to kotlin.Any, so no specific value type is fixed.
     */
    public static final NamedType dateType = new NamedType("Date", "kotlin.Any");
}
