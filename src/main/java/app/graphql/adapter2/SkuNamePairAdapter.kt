package app.graphql.adapter2

import app.layoutnames.ProductSummary

/**
 * Both fields are optional. If sku or name is absent, the result holds null for it instead of
 * failing.
 */
object SkuNamePairAdapter : f3.a_2<ProductSummary> {
    /**
     * Each name's position is its branch number in fromJson, so any reorder must change both
     * together.
     */
    val RESPONSE_NAMES = listOf("sku", "name")

    override fun fromJson(reader: i3.f_2, customScalarAdapters: f3.t_2): ProductSummary {
        var sku: String? = null
        var name: String? = null

        // Index of the next field in RESPONSE_NAMES; anything else ends the object
        while (true) {
            when (reader.a0(RESPONSE_NAMES)) {
                0 -> sku = f3.c_2.f.fromJson(reader, customScalarAdapters)
                1 -> name = f3.c_2.f.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return ProductSummary(
            sku = sku,
            name = name
        )
    }

    override fun toJson(writer: i3.g, customScalarAdapters: f3.t_2, value: ProductSummary) {
        writer.i0("sku")
        f3.c_2.f.toJson(writer, customScalarAdapters, value.sku)
        writer.i0("name")
        f3.c_2.f.toJson(writer, customScalarAdapters, value.name)
    }
}
