/*
 * Holds a city value, its required region list and an optional selected region.
 */
package tw.com.rensatix.petpark.data

data class TWCityBean(
    var value:String? = "",
    var region:MutableList<TWCityRegionBean>,
    var selected:TWCityRegionBean? = null,
)
