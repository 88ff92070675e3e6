package app.graphql2

import app.adapters.ResponseData

/**
 * The property is named after the query's root field. Its elements are untyped, so callers must
 * check their type.
 */
data class CouponData2(
    val findPetparkcoupon: List<*>?
) : ResponseData {
    override fun toString(): String = "Data(findPetparkcoupon=$findPetparkcoupon)"
}
