/*
 * Pairs an attribute_code with a value; both are required, non-null strings.
 */
package tw.com.rensatix.petpark.type

data class EnteredCustomAttributeInput(
    val attribute_code: String,
    val value: String
)
