package tw.com.rensatix.petpark.type

import app.adapters.i0_2

/**
 * The name string matches the class name, and all three lists are empty.
 */
class CreateProductReviewOutput {
    companion object {
        val type: i0_2 = i0_2(
            "CreateProductReviewOutput",
            emptyList(),
            emptyList(),
            emptyList()
        )
    }
}
