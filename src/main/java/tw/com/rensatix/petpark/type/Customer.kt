package tw.com.rensatix.petpark.type

import app.adapters.i0_2

/**
 * Registered under the name Customer, with all three lists left empty.
 */
class Customer {
    companion object {
        val type: i0_2 = i0_2(
            "Customer",
            emptyList(),
            emptyList(),
            emptyList()
        )
    }
}
