/*
 * Immutable pair of an attribute code and a value, printed with both fields.
 */
package tw.com.rensatix.petpark.type

data class SelectedCustomAttributeInput(val attribute_code: String, val value: String) {
    override fun toString() =
        "SelectedCustomAttributeInput(attribute_code=$attribute_code, value=$value)"
}
