/*
 * Runs when the store list arrives. It fills the adapter, simulates a tap on the track-my-location
 * icon, and adds big store markers only if the map already exists.
 */
package tw.com.rensatix.petpark.ui.store

import graphics.ContextDrawables
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.StoreBean
import tw.com.rensatix.petpark.databinding.FragmentStoreListBinding

class StoreListLoadedCallback(
    private val fragment: StoreListFragment,
) : (List<StoreBean>) -> Unit {
    override fun invoke(data: List<StoreBean>) {
        fragment.storeAdapter.setList(data)
        (fragment.binding as FragmentStoreListBinding?)!!.trackMyLocationIv.performClick()
        // Without a map, only the list is updated and no markers are drawn.
        if (fragment.googleMap != null) {
            fragment.addStoreMarkers(
                ContextDrawables.bitmapDescriptorFromResource(fragment.requireContext(), R.drawable.ic_big_store_icon),
                false,
                null,
                null,
            )
        }
    }
}
