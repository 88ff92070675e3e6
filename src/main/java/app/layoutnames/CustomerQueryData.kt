package app.layoutnames

/**
 * Customer may be null, so reviews are reached only through a null check.
 */
data class CustomerQueryData(val customer: CustomerReviews?) : tw.com.rensatix.petpark.type.Query.Data {
    override fun toString(): String = "Data(customer=$customer)"
}
