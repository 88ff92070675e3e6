/*
 * Pairs an option's display label with its value, both non-null strings.
 */
package tw.com.rensatix.petpark.data

data class ProfileAttributeOption(
    val label: String,
    val value: String
)
