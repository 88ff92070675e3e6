package app.query3;

import app.adapters.NamedType;

public abstract class IntSchemaType {
    /**
     * The Int scalar maps directly to kotlin.Int, unlike Date and FloatInt.
     */
    public static final NamedType intType = new NamedType("Int", "kotlin.Int");
}
