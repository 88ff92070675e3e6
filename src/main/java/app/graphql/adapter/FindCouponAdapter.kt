/*
 * Decodes the "findPetparkcoupon" key into CouponData2 as a nullable list of nullable CouponFind
 * entries. Each entry is read by CouponBodyAdapter, which passes its "body" on to CouponAdapter.
 * toJson sends the list back through the same three-level chain under the same key.
 */
package app.graphql.adapter


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql2.CouponData2
import app.graphql2.CouponFind
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FindCouponAdapter: Adapter<CouponData2> {

    val RESPONSE_NAMES = listOf("findPetparkcoupon")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CouponData2 {
        // If the key never appears, the list stays null, while an empty JSON array yields an empty
        // list. Callers can therefore tell "absent" apart from "no coupons".
        var findPetparkcoupon: List<CouponFind?>? = null

        while (true){
            when(reader.selectName(RESPONSE_NAMES)){
                // obj(false) opens and closes each element object around CouponBodyAdapter. The
                // inner nullable() turns a JSON null element into a null entry instead of trying
                // to read braces.
                0 -> findPetparkcoupon = CouponBodyAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return CouponData2(findPetparkcoupon)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CouponData2
    ) {
        writer.name("findPetparkcoupon")
        CouponBodyAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.findPetparkcoupon as List<CouponFind?>?)
    }

}
