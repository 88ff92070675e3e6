package tw.com.rensatix.petpark.data

data class FastBuyHistory(
    val cour_name: String? = "",
    val cour_uid: String? = "",
    val ext_order_id: String? = "",
    val ext_order_ref: String? = "",
    val mch_uid: String? = "",
    val shipany_order_id: String? = "",
    val states: List<State>? = ArrayList(),
    val webhook_type: String? = ""
) {

    // Maps a status text such as "booking success" to its ShippingStatus value, or "" if unknown
    fun getStatusName(stat: String): String {
        var name = ""
        // A status such as "booking success" becomes "BOOKING_SUCCESS" to match the enum constant
        // names.
        val key = stat.replace(" ", "_").uppercase()
        // valueOf throws when no constant has that name, and catching it makes unknown statuses
        // return "".
        try {
            name = ShippingStatus.valueOf(key).value ?: ""
        } catch (e: Throwable) {
        }
        return name
    }

}
