/*
 * Writes one key and its count into the fragment view model's inventory map, replacing any earlier
 * count for that key.
 */
package tw.com.rensatix.petpark.ui.shopping

class InventoryPutCallback(
    private val fragment: ShoppingOnlineHomeFragment
) : Function2<String, Int, Unit> {

    override fun invoke(key: String, value: Int) {
        fragment.viewModel.inventoryMap.put(key, value)
    }

}
