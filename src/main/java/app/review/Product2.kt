/*
 * Holds a product's optional SKU; toString prints it under the name Product rather than Product2.
 */
package app.review


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
data class Product2(
    val sku: String?
) {
    override fun toString(): String = "Product(sku=$sku)"
}
