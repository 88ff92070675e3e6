/*
 * Handles the result of the location permission request made by StoreListClickListener. It acts
 * only when every requested permission was granted. It then turns off the map's own location layer
 * and button and asks the view model for a location. With a location it moves the camera to it at
 * zoom 16, may start a second request through UserLocationCallback with AppState.stores, and
 * replaces the fragment's selectedMarker with a store-marker icon at that point. With no location
 * it turns the map's own location layer back on.
 */
package tw.com.rensatix.petpark.ui.store

import tw.com.rensatix.petpark.data.StoreBean

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.evnevo.android.booster.commons.app.BaseApp
import graphics.ContextDrawables
import com.hjq.permissions.OnPermissionCallback
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.utils.AppState

class StoreLocationPermissionCallback(private val fragment: StoreListFragment) : OnPermissionCallback {
    override fun onGranted(
        permissions: List<String>,
        allGranted: Boolean
    ) {
        // A partial grant, such as coarse location without fine, leaves the map and the marker
        // untouched.
        if (allGranted) {
            fragment.googleMap?.apply {
                isMyLocationEnabled = false
                uiSettings.apply {
                    isMyLocationButtonEnabled = false
                }
            }

            fragment.viewModel.apply {
                // The callback may receive a null location, which selects the else branch below.
                requestLocation(fragment.requireContext()) {
                    if (it != null) {
                        fragment.googleMap?.moveCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                LatLng(it.latitude, it.longitude), 16f
                            )
                        )

                        // The second request, using the cached locations, runs only when useOptionFilter
                        // is exactly false. A null useOptionFilter value skips it too.
                        if (useOptionFilter.value == false) {
                            requestLocation(
                                fragment.requireContext(),
                                UserLocationCallback(fragment, AppState.stores)
                            )
                        }

                        fragment.googleMap?.isMyLocationEnabled = false
                        // The previous marker is removed before a new one is added, so this code
                        // keeps at most one selectedMarker on the map.
                        fragment.selectedMarker?.remove()
                        val icon = ContextDrawables.bitmapDescriptorFromResource(
                            BaseApp.instance!!,
                            R.drawable.store_marker_img
                        )
                        val markerOptions = MarkerOptions().position(LatLng(it.latitude, it.longitude))
                            .icon(icon)
                            .snippet("it is my location")
                        fragment.selectedMarker = fragment.googleMap?.addMarker(markerOptions)
                    } else {
                        // Falls back to the map's own location display when no location was
                        // obtained.
                        fragment.googleMap?.isMyLocationEnabled = true
                    }
                }
            }
        }
    }
}
