package app.query3


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
/**
 * Only fieldName, valueType and operator are required; every value slot defaults to Optional.Absent.
 */
data class QueryNormCondition(val fieldName: String, val valueType: NormFieldValueType, val boolean: Optional<Boolean?> = Optional.Absent, val string: Optional<String?> = Optional.Absent, val number: Optional<Double?> = Optional.Absent, val date: Optional<Any?> = Optional.Absent, val operator: NormConditionOperator) {
    /**
     * The same condition under the names BaseViewModel uses: mKey = fieldName, mType = valueType,
     * mValue = the string value, value2 = the date value, conditionOperator = operator.
     */
    constructor(mKey: String, mType: NormFieldValueType, mValue: Optional<String?> = Optional.Absent, value2: Optional<Any?> = Optional.Absent, conditionOperator: NormConditionOperator) :
        this(fieldName = mKey, valueType = mType, string = mValue, date = value2, operator = conditionOperator)
}
