package tw.com.rensatix.petpark.type

import app.adapters.l0_2
import app.adapters.n0_2

/**
 * from and to each default to l0_2, so either can be left out.
 */
data class FilterRangeTypeInput(
    val from: n0_2 = l0_2,
    val to: n0_2 = l0_2
)
