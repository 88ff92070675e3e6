package app.graphql.adapter2

import app.layoutnames.CustomAttribute2

/**
 * label, uid and value must all be present. Any missing one throws NullPointerException when
 * CustomAttribute2 is built.
 */
object SelectedOptionAdapter : f3.a_2<CustomAttribute2> {
    val RESPONSE_NAMES = listOf("label", "uid", "value")

    override fun fromJson(reader: i3.f_2, customScalarAdapters: f3.t_2): CustomAttribute2 {
        var label: String? = null
        var uid: String? = null
        var value: String? = null

        // Index of the next field in RESPONSE_NAMES; anything else ends the object
        while (true) {
            when (reader.a0(RESPONSE_NAMES)) {
                0 -> label = f3.c_2.a.fromJson(reader, customScalarAdapters)
                1 -> uid = f3.c_2.a.fromJson(reader, customScalarAdapters)
                2 -> value = f3.c_2.a.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return CustomAttribute2(
            label = label!!,
            uid = uid!!,
            value = value!!
        )
    }

    /**
     * In toJson the parameter value is the whole CustomAttribute2, so value.value is its value
     * field.
     */
    override fun toJson(writer: i3.g, customScalarAdapters: f3.t_2, value: CustomAttribute2) {
        writer.i0("label")
        f3.c_2.a.toJson(writer, customScalarAdapters, value.label)
        writer.i0("uid")
        f3.c_2.a.toJson(writer, customScalarAdapters, value.uid)
        writer.i0("value")
        f3.c_2.a.toJson(writer, customScalarAdapters, value.value)
    }
}
