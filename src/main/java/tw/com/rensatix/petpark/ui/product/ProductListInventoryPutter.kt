/*
 * Stores one SKU stock entry in the list view model's inventory, replacing any earlier value for
 * that key.
 */
package tw.com.rensatix.petpark.ui.product

class ProductListInventoryPutter(private val fragment: ProductListFragment) : Function2<String, Int, Unit> {
    override fun invoke(key: String, value: Int) {
        fragment.viewModel.inventory[key] = value
    }
}
