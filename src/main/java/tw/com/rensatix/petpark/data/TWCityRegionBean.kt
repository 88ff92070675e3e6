/*
 * Holds one region's label, value and postcode; only the postcode is non-null.
 */
package tw.com.rensatix.petpark.data

class TWCityRegionBean (
    var label:String? = "",
    var value:String? = "",
    var postcode:String = "",
)
