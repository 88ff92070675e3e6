package tw.com.rensatix.petpark.base

import tw.com.rensatix.petpark.data.TWAddressDataBean
import tw.com.rensatix.petpark.data.TWCityBean

/**
 * CityListCallback — passes the city list (empty when missing) to ok.
 */
class CityListCallback(private val ok: (List<TWCityBean>) -> Unit) : (TWAddressDataBean?) -> Unit {
    override fun invoke(data: TWAddressDataBean?) {
        // Missing data or city gives an empty list, so ok never gets null.
        ok(data?.city ?: mutableListOf())
    }
}
