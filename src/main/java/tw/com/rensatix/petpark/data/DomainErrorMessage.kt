package tw.com.rensatix.petpark.data

/** The body of a store error reply: {"message": "..."}. */
data class DomainErrorMessage(
    val message: String? = "",
)
