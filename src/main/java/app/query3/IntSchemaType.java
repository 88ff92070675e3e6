/*
 * Declares the GraphQL Int scalar, mapped to kotlin.Int.
 */
package app.query3;

import com.apollographql.apollo3.api.CustomScalarType;

public abstract class IntSchemaType {
    public static final CustomScalarType intType = new CustomScalarType("Int", "kotlin.Int");
}
