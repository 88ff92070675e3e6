package tw.com.rensatix.petpark.type

import app.adapters.l0_2
import app.adapters.n0_2

/**
 * The `in` field needs backticks because it is a Kotlin keyword; both fields default to l0_2.
 */
data class FilterEqualTypeInput(
    val eq: n0_2 = l0_2,
    val `in`: n0_2 = l0_2
)
