package tw.com.rensatix.petpark.type


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
/**
 * The `in` field needs backticks because it is a Kotlin keyword; both fields default to Optional.Absent.
 */
data class FilterEqualTypeInput(
    val eq: Optional<String?> = Optional.Absent,
    val `in`: Optional<List<String?>?> = Optional.Absent
)
