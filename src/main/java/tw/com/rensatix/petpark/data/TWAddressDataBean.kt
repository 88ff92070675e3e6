/*
 * Bundles status and message strings with a nullable city list that starts empty.
 */
package tw.com.rensatix.petpark.data

class TWAddressDataBean (
    var status:String = "",
    var message:String = "",
    var city:MutableList<TWCityBean>? = mutableListOf(),
)
