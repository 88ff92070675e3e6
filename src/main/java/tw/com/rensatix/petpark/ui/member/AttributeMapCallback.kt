package tw.com.rensatix.petpark.ui.member

import app.bridge2.DispatchRunnable

class AttributeMapCallback(
    private val fragment: UpdatePetProfileFragment
) : (Map<String, Any>) -> Unit {
    override operator fun invoke(attributeMap: Map<String, Any>) {
        try {
            fragment.petAdapter.handleAllAttributeMapData(attributeMap)
            // Posted so it runs later on the recycler's queue, after the adapter has taken the
            // attribute map.
            fragment.binding.dataRecycler.post(DispatchRunnable(fragment, 2))
        } catch (e: Exception) {
        }
    }
}
