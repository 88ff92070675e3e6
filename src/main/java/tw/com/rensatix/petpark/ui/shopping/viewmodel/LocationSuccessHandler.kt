/*
 * Function object forwarding a possibly null Location unchanged to the wrapped
 * LocationToAddressLambda; null is not filtered.
 */
package tw.com.rensatix.petpark.ui.shopping.viewmodel

import android.location.Location
import tw.com.rensatix.petpark.ui.shopping.LocationToAddressLambda

class LocationSuccessHandler(
    private val ok: LocationToAddressLambda
) : (Location?) -> Unit {

    override fun invoke(location: Location?) {
        ok(location)
    }
}
