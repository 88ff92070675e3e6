package app.query3


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
/**
 * Only fieldName, valueType and operator are required; every value slot defaults to Optional.Absent.
 */
data class QueryNormCondition(val fieldName: String, val valueType: NormFieldValueType, val boolean: Optional<Boolean?> = Optional.Absent, val string: Optional<String?> = Optional.Absent, val number: Optional<Double?> = Optional.Absent, val date: Optional<Any?> = Optional.Absent, val operator: NormConditionOperator)
