/*
 * Holds a mutable list of strings, empty by default, in a data class.
 */
package tw.com.rensatix.petpark.data

data class StoreServicesData(
    var data:MutableList<String> = mutableListOf()
)
