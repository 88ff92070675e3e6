// A plain stand-in for the Emarsys SDK's Predict Product, not the real library. Kotlin because the
// app builds it with named arguments (data/ProductBean.kt). The stand-in never returns any.
package com.emarsys.predict.api.model

class Product(
    val id: String = "",
    val name: String = "",
    val brand: String = "",
    val category: String = "",
    val variant: String = "",
    val url: String = "",
) {
    /** The product's id as Predict names it. */
    val productId: String
        get() = id
}
