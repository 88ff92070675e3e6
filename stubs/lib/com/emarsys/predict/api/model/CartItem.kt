// A plain stand-in for the Emarsys SDK's Predict CartItem, not the real library. Kotlin because the
// app implements it with `override val` (data/CartItemForEmarsys.kt).
package com.emarsys.predict.api.model

interface CartItem {
    val itemId: String
    val price: Double
    val quantity: Double
}
