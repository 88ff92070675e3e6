/*
 * Plain holder of nullable status values, each defaulting to empty text or false when omitted.
 */
package tw.com.rensatix.petpark.data

data class State(
    val ctime : String? = "",
    val err_occurred : Boolean? = false,
    val loc : String? = "",
    val note : String? = "",
    val note2 : String? = "",
    val note3 : String? = "",
    val note4 : String? = "",
    val rtime : String? = "",
    val stat : String? = "",
)
