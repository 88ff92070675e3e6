/*
 * Takes a category id for the given store and loads that category's detail. The result goes to the
 * product-list lambda; an id of -1 navigates back instead.
 */
package tw.com.rensatix.petpark.ui.product

class ProductDetailStoreSelector(
    private val fragment: ProductDetailFragment,
    private val storeId: String,
) : (Int) -> Unit {
    override fun invoke(invoke: Int) {
        val categoryId: Int = invoke.toInt()
        if (categoryId != -1) {
            // Load failures go to ProductDetailFailureHandler, which also navigates back.
            fragment.viewModel.loadCategoryDetail(
                storeId,
                categoryId.toString(),
                { ProductDetailToProductListLambda(fragment).invoke(it as tw.com.rensatix.petpark.data.CategoryBean?) },
                ProductDetailFailureHandler(fragment),
            )
        } else {
            fragment.navigateBack()
        }
    }
}
