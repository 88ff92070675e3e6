/*
 * Plain holder of point settings, with defaults ratio 1 and 100 percent.
 */
package tw.com.rensatix.petpark.data

data class PointRatio(
    val max_discount_percentage: Int? = 100,
    val ratio: Int? = 1,
    var rules_description: String? = ""
)
