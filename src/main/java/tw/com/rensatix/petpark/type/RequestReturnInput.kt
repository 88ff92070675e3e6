package tw.com.rensatix.petpark.type


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
/**
 * Only items and order_uid must be given; the other two default to Optional.Absent.
 */
data class RequestReturnInput(
    val comment_text: Optional<String?> = Optional.Absent,
    val contact_email: Optional<String?> = Optional.Absent,
    val items: List<RequestReturnItemInput>,
    val order_uid: String
)
