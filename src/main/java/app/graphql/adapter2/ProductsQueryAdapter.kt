/*
 * Top-level data adapter for the products query. The "products" field is read by
 * ReviewSummaryItemsAdapter into a ProductList and wrapped in ProductsData. The field uses
 * nullable() and has no assertion, so both a JSON null and a missing field give products = null.
 */
package app.graphql.adapter2


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.layoutnames.ProductList
import app.layoutnames.ProductsData
object ProductsQueryAdapter : Adapter<ProductsData> {
    val responseNames: List<String> =
        listOf("products")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductsData {
        var _products: ProductList? = null

        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> _products =
                        ReviewSummaryItemsAdapter.obj(false)
                            .nullable()
                            .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        val products = _products
        return ProductsData(
            products = products
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductsData) {
        writer.name("products")
        // Writes "products" as either null or the object produced by ReviewSummaryItemsAdapter.
        ReviewSummaryItemsAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.products)
    }
}
