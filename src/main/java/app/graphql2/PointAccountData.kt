package app.graphql2

import app.adapters.ResponseData

/**
 * The property is named after the findPointaccount root field. Its elements are untyped.
 */
data class PointAccountData(
    val findPointaccount: List<*>?
) : ResponseData {
    override fun toString(): String = "Data(findPointaccount=$findPointaccount)"
}
