/*
 * Reads the "findBalance" key into FindBalanceData as a nullable list of nullable elements. Each
 * element is decoded by ItemAmountBodyAdapter, which in turn hands its "body" to ItemAmountAdapter
 * for the item and amount. toJson writes the key back through the identical adapter chain.
 */
package app.graphql.adapter


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql2.FindBalance
import app.graphql2.FindBalanceData
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FindBalanceAdapter: Adapter<FindBalanceData> {

    val RESPONSE_NAMES = listOf("findBalance")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FindBalanceData {
        var balances: List<FindBalance?>? = null

        while (true){
            when(reader.selectName(RESPONSE_NAMES)){
                // Adapter composition reads from the inside out. obj(false) handles one element's
                // braces, the first nullable() admits null elements, list() handles the array, and
                // the outer nullable() admits a null array. For example, [null,
                // {"body":{"item":"x","amount":3}}] becomes a two-element list whose first entry
                // is null.
                0 -> balances = ItemAmountBodyAdapter.obj(false).nullable()
                    .list()
                    .nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        @Suppress("UNCHECKED_CAST")
        return FindBalanceData(balances as List<FindBalance>?)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FindBalanceData
    ) {
        // A null balances list is written as JSON null, and a null element is written as a null
        // array entry.
        writer.name("findBalance")
        ItemAmountBodyAdapter.obj(false).nullable()
            .list()
            .nullable().toJson(writer, customScalarAdapters, value.balances)
    }

}
