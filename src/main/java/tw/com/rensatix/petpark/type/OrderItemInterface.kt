package tw.com.rensatix.petpark.type


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
/**
 * This type uses InterfaceType rather than i0_2, and its lists are empty.
 */
class OrderItemInterface {
    companion object {
        val type: InterfaceType = InterfaceType.Builder("OrderItemInterface").build()
    }
}
