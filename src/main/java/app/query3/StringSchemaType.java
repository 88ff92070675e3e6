package app.query3;

import app.adapters.NamedType;

public abstract class StringSchemaType {
    /**
     * The String scalar maps directly to kotlin.String.
     */
    public static final NamedType stringType = new NamedType("String", "kotlin.String");
}
