/*
 * Builds a StoreAdapter for the store search screen. Row clicks and child-view clicks are sent to
 * separate StoreMarkerAndItemClickListener instances bound to the fragment.
 */
package tw.com.rensatix.petpark.ui.store

import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.ui.store.adapter.StoreAdapter

class StoreAdapterInitializer(
    private val fragment: SearchStoreFragment,
) : () -> Any {
    override fun invoke(): Any {
        return StoreAdapter().apply {
            setOnItemClickListener(StoreMarkerAndItemClickListener(fragment))
            // Child clicks are reported only for ids registered here, so any new tappable view in
            // a row must be added to this list.
            addChildClickViewIds(
                R.id.personal_delivery_service_tv,
                R.id.location_iv,
                R.id.phone_iv,
            )
            setOnItemChildClickListener(StoreMarkerAndItemClickListener(fragment))
        }
    }
}
