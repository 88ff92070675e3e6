package tw.com.rensatix.petpark.type

import app.adapters.e0_2

/**
 * This type uses e0_2 rather than i0_2, and its lists are empty.
 */
class OrderItemInterface {
    companion object {
        val type: e0_2 = e0_2(
            "OrderItemInterface",
            emptyList(),
            emptyList(),
            emptyList()
        )
    }
}
