package tw.com.rensatix.petpark.type


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
/**
 * match defaults to Optional.Absent, so FilterMatchTypeInput() compiles with no arguments.
 */
data class FilterMatchTypeInput(
    val match: Optional<String?> = Optional.Absent
)
