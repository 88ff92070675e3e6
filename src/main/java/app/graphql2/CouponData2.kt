/*
 * Carries the coupon query's result as Query.Data. Both the list and each of its entries may be
 * null.
 */
package app.graphql2


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
data class CouponData2(
    val findPetparkcoupon: List<CouponFind?>?
) : Query.Data {
    override fun toString(): String = "Data(findPetparkcoupon=$findPetparkcoupon)"
}
