package tw.com.rensatix.petpark.type

import app.adapters.l0_2
import app.adapters.n0_2

/**
 * match defaults to l0_2, so FilterMatchTypeInput() compiles with no arguments.
 */
data class FilterMatchTypeInput(
    val match: n0_2 = l0_2
)
