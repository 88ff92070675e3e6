/*
 * Unwraps an object whose one listed key is "body" into CouponFind. The nested object is delegated
 * to CouponAdapter, wrapped in obj(false) and nullable(), so a JSON null body gives a null field.
 */
package app.graphql.adapter


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql2.CouponBody
import app.graphql2.CouponFind
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CouponBodyAdapter: Adapter<CouponFind> {

    val RESPONSE_NAMES = listOf("body")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CouponFind {
        var body: CouponBody? = null

        // There is no break here. The method returns from inside the loop as soon as selectName
        // reports no further listed key, and body stays null if "body" never appeared.
        while(true){
            when(reader.selectName(RESPONSE_NAMES)){
                0 -> body = CouponAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> return CouponFind(body)
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CouponFind
    ) {
        writer.name("body")
        // Writes only the "body" pair through the same wrapped adapter used for reading.
        // obj(false) emits the braces of the nested coupon.
        CouponAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.body)
    }

}
