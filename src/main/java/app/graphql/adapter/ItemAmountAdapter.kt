/*
 * Maps an object with the keys "item" (nullable string) and "amount" (nullable int) to
 * BalanceBody, and maps it back again. ItemAmountBodyAdapter reaches this adapter through
 * obj(false), which supplies the braces on both reading and writing.
 */
package app.graphql.adapter


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql2.BalanceBody
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter

object ItemAmountAdapter: Adapter<BalanceBody> {

    /**
     * Index 0 feeds item and index 1 feeds amount in fromJson, so both the order and the when
     * branches must change together.
     */
    val RESPONSE_NAMES = listOf("item", "amount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BalanceBody {
        var item: String? = null
        var amount: Int? = null
        // BalanceBody is returned from inside the loop once selectName finds no further listed
        // key. A missing "amount" yields a null amount, not zero.
        while (true){
            when(reader.selectName(RESPONSE_NAMES)){
                0 -> item = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> amount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> return BalanceBody(
                    item, amount
                )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BalanceBody
    ) {
        // Both keys are always written, with null values emitted as JSON null, and no object begin
        // or end is written here.
        writer.name("item")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.item)
        writer.name("amount")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.amount)
    }

}
