package tw.com.rensatix.petpark.data

/** Result of the tap_pay endpoints: status, message and, for 3-D Secure, the page to open. */
data class NormalHttpResultBean(
    val status: Boolean? = null,
    val message: String? = "",
    val three_domain_url: String? = "",
)
