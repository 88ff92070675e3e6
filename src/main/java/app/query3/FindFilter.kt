package app.query3


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
/**
 * bodyConditions must be given; lineFilters falls back to Optional.Absent when omitted.
 */
data class FindFilter(val bodyConditions: Optional<List<QueryNormCondition>?>, val lineFilters: Optional<List<Any>?> = Optional.Absent)
