package app.graphql.adapter2

import app.layoutnames.ProductSkuName

/**
 * This has the same fields and null handling as SkuNamePairAdapter but builds ProductSkuName. Both
 * fields may be absent.
 */
object ProductSkuNameAdapter : f3.a_2<ProductSkuName> {
    val RESPONSE_NAMES = listOf("sku", "name")

    override fun fromJson(reader: i3.f_2, customScalarAdapters: f3.t_2): ProductSkuName {
        var sku: String? = null
        var name: String? = null

        // Index of the next field in RESPONSE_NAMES; anything else ends the object
        while (true) {
            // A repeated sku or name overwrites the earlier value.
            when (reader.a0(RESPONSE_NAMES)) {
                0 -> sku = f3.c_2.f.fromJson(reader, customScalarAdapters)
                1 -> name = f3.c_2.f.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return ProductSkuName(
            sku = sku,
            name = name
        )
    }

    override fun toJson(writer: i3.g, customScalarAdapters: f3.t_2, value: ProductSkuName) {
        writer.i0("sku")
        f3.c_2.f.toJson(writer, customScalarAdapters, value.sku)
        writer.i0("name")
        f3.c_2.f.toJson(writer, customScalarAdapters, value.name)
    }
}
