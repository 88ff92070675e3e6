package tw.com.rensatix.petpark.type


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
/**
 * quantity_to_return is a Double, so fractional counts are accepted; attribute fields default to
 * Optional.Absent.
 */
data class RequestReturnItemInput(
    val entered_custom_attributes: Optional<List<EnteredCustomAttributeInput?>?> = Optional.Absent,
    val order_item_uid: String,
    val quantity_to_return: Double,
    val selected_custom_attributes: Optional<List<SelectedCustomAttributeInput?>?> = Optional.Absent
)
