package tw.com.rensatix.petpark.type


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
/**
 * from and to each default to Optional.Absent, so either can be left out.
 */
data class FilterRangeTypeInput(
    val from: Optional<String?> = Optional.Absent,
    val to: Optional<String?> = Optional.Absent
)
