/*
 * Merges a fresh product result into the combination products by SKU, then posts a
 * CarouselListUpdater to the combination recycler so the carousel is redrawn from resultData.
 */
package tw.com.rensatix.petpark.ui.shopping

import tw.com.rensatix.petpark.data.CombineProductsBean
import tw.com.rensatix.petpark.data.ProductsListBean
import tw.com.rensatix.petpark.databinding.LayoutContentProductCarouselBinding
import tw.com.rensatix.petpark.ui.product.adapter.HorizontalProductListAdapter

/**
 * Copies freshly loaded product data into the combination products with the same SKU,
 * then refreshes the carousel.
 */
class ProductUpdateCallback(
    private val db: LayoutContentProductCarouselBinding,
    private val resultData: ArrayList<CombineProductsBean>,
    private val productAdapter: HorizontalProductListAdapter
) : Function1<ProductsListBean?, kotlin.Unit> {

    override fun invoke(result: ProductsListBean?): kotlin.Unit {
        // A null result, null items or an empty list skips the merge, but the carousel update
        // below is still posted.
        result?.let { productsListBean ->
            productsListBean.items?.let { items ->
                if (items.isNotEmpty()) {
                    for (productBean in items) {
                        // Every item is checked against every product of every combination, so a
                        // SKU found in several combinations updates each copy; 3 items and 2
                        // combinations of 4 products make 24 comparisons.
                        for (combineProducts in resultData) {
                            combineProducts.products?.let { productList ->
                                if (productList.isNotEmpty()) {
                                    for (product in productList) {
                                        if (product.sku == productBean.sku) {
                                            product.doUpdateData(productBean)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Posting defers the redraw to the recycler's message queue instead of running it inside
        // this callback.
        db.bestCombinationRecycler.post(
            CarouselListUpdater(
                db,
                productAdapter,
                resultData,
                0
            )
        )

        return kotlin.Unit
    }
}
