/*
 * Holds a mutable error title and content, plus a flag defaulting to true.
 */
package tw.com.rensatix.petpark.data

data class MainErrorEvent(
    var title: String? = "",
    var content: String? = "",
    var useSpecifyTitle: Boolean? = true
)
