/*
 * Pairs a quote_id with a points count; both are nullable integers defaulting to 0.
 */
package tw.com.rensatix.petpark.data

data class UsePointToCartBean(
    val quote_id: Int? = 0,
    val points: Int? = 0
)
