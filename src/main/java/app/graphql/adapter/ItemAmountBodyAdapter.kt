/*
 * Unwraps an object whose listed key is "body" into FindBalance, decoding the nested item/amount
 * object through ItemAmountAdapter wrapped in obj(false) and nullable(). It sits between
 * FindBalanceAdapter's list and ItemAmountAdapter.
 */
package app.graphql.adapter


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql2.BalanceBody
import app.graphql2.FindBalance
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ItemAmountBodyAdapter: Adapter<FindBalance> {

    val RESPONSE_NAMES = listOf("body")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FindBalance {
        var body: BalanceBody? = null
        // The loop returns FindBalance as soon as no listed key remains, so an object without
        // "body" gives a FindBalance with a null body.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> body = ItemAmountAdapter.obj(false).nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> return FindBalance(
                    body
                )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FindBalance
    ) {
        // A null body is written as JSON null, while a present body is written as a braced object
        // by obj(false).
        writer.name("body")
        ItemAmountAdapter.obj(false).nullable()
            .toJson(writer, customScalarAdapters, value.body)
    }

}
