/*
 * Hands a received attribute map to the pet profile fragment's adapter, then posts a
 * DispatchRunnable built from the fragment and 2. Any exception from either step is caught and
 * ignored.
 */
package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.data.ProfileAttributeData
import app.bridge2.DispatchRunnable

class AttributeMapCallback(
    private val fragment: UpdatePetProfileFragment
) : (Map<String, ProfileAttributeData>) -> Unit {
    override operator fun invoke(attributeMap: Map<String, ProfileAttributeData>) {
        try {
            fragment.petAdapter.handleAllAttributeMapData(attributeMap)
            // The post queues the runnable on the view's UI thread, so it runs only after the
            // adapter has handled the map.
            fragment.binding.dataRecycler.post(DispatchRunnable(fragment, 2))
        } catch (e: Exception) {
        }
    }
}
