/*
 * Pairs a uid with a value; both are required, non-null strings.
 */
package tw.com.rensatix.petpark.type

data class EnteredOptionInput(
    val uid: String,
    val value: String
)
