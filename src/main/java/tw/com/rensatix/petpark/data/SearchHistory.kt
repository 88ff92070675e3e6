/*
 * Pairs an account with its mutable list of past search strings; it is not Parcelable.
 */
package tw.com.rensatix.petpark.data

class SearchHistory (
    val account: String,
    var history: MutableList<String>,
)
