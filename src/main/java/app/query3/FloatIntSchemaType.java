package app.query3;

import app.adapters.NamedType;

public abstract class FloatIntSchemaType {
    /**
     * The FloatInt scalar maps to kotlin.Any, so no numeric type is fixed.
     */
    public static final NamedType floatIntType = new NamedType("FloatInt", "kotlin.Any");
}
