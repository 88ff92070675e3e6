/*
 * Finds the category id that matches the stored brand in a category response and passes it to the
 * store selector.
 */
package tw.com.rensatix.petpark.base

import tw.com.rensatix.petpark.data.CategoryBean
import tw.com.rensatix.petpark.ui.product.ProductDetailStoreSelector
import tw.com.rensatix.petpark.ui.product.viewmodel.RelatedProductsViewModel

class BrandChildrenLambda(
    private val viewModel: RelatedProductsViewModel,
    private val brand: String,
    private val ok: ProductDetailStoreSelector
) : (CategoryBean?) -> Unit {
    override fun invoke(response: CategoryBean?) {
        val categoryId = BaseViewModel.findCategoryIdByBrand(
            brand = brand,
            categories = response?.children_data ?: emptyList()
        )
        ok(categoryId)
    }
}
