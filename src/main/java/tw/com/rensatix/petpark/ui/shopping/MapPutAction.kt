package tw.com.rensatix.petpark.ui.shopping

/**
 * MapPutAction - Function2 that stores the given key and value in the view model's map
 */
class MapPutAction(
    private val fragment: ShoppingOnlineHomeFragment
) : Function2<String, Int, Unit> {

    override fun invoke(key: String, value: Int): Unit {
        // A second put with the same key overwrites the earlier value.
        fragment.viewModel.inventoryMap[key] = value
    }
}
