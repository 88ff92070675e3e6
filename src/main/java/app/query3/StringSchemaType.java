/*
 * Declares the GraphQL String scalar, mapped to kotlin.String.
 */
package app.query3;

import com.apollographql.apollo3.api.CustomScalarType;

public abstract class StringSchemaType {
    public static final CustomScalarType stringType = new CustomScalarType("String", "kotlin.String");
}
