/*
 * Declares the GraphQL FloatInt scalar, mapped to kotlin.Any.
 */
package app.query3;

import com.apollographql.apollo3.api.CustomScalarType;

public abstract class FloatIntSchemaType {
    public static final CustomScalarType floatIntType = new CustomScalarType("FloatInt", "kotlin.Any");
}
