/*
 * Declares the GraphQL Date scalar, mapped to kotlin.Any.
 */
package app.query3;

import com.apollographql.apollo3.api.CustomScalarType;

public abstract class DateSchemaType {
    public static final CustomScalarType dateType = new CustomScalarType("Date", "kotlin.Any");
}
