/*
 * Handles a user location fix. It centers the map there at zoom 16, calls calculateRealDistance on
 * every store, sorts the list by calculateDistance ascending and shows it. A null location leaves
 * everything unchanged.
 */
package tw.com.rensatix.petpark.ui.store

import android.location.Location
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import tw.com.rensatix.petpark.data.StoreBean

class UserLocationCallback(
    private val fragment: StoreListFragment,
    private val data: MutableList<StoreBean>,
) : (Location?) -> Unit {
    override fun invoke(location: Location?) {
        if (location != null) {
            fragment.googleMap?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        location.latitude,
                        location.longitude
                    ),
                    16.0f
                )
            )
            for (store in data) {
                store.calculateRealDistance(
                    location.latitude,
                    location.longitude
                )
            }
            // sortWith reorders the passed list in place, so the caller's list changes too.
            // Skipping lists of size 0 or 1 avoids a pointless sort.
            if (data.size > 1) {
                data.sortWith(compareBy { it.calculateDistance })
            }
            fragment.storeAdapter.setList(data)
        }
    }
}
