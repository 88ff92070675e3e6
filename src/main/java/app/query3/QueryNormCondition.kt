package app.query3

import app.adapters.AnyType
import app.adapters.FilterValue

/**
 * Only fieldName, valueType and operator are required; every value slot defaults to AnyType.
 */
data class QueryNormCondition(val fieldName: String, val valueType: NormFieldValueType, val boolean: FilterValue = AnyType, val string: FilterValue = AnyType, val number: FilterValue = AnyType, val date: FilterValue = AnyType, val operator: NormConditionOperator)
