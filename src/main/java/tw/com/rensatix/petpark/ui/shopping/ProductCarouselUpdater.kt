/*
 * Refreshes a product carousel from newly fetched products. Each fetched item's data is merged
 * into the matching-sku products of every combined group. Outside the default store, a stock check
 * is then started whose callback fills in inventory. Products with status 0 are dropped from the
 * groups. A list refresh is always posted, and a view-item-list tracking event goes out for the
 * page the view pager shows.
 */
package tw.com.rensatix.petpark.ui.shopping

import tw.com.rensatix.petpark.base.ShopBaseViewModel
import tw.com.rensatix.petpark.data.CombineProductsBean
import tw.com.rensatix.petpark.data.ContentData
import tw.com.rensatix.petpark.data.ProductsListBean
import tw.com.rensatix.petpark.databinding.LayoutContentProductCarouselBinding
import tw.com.rensatix.petpark.ui.product.adapter.HorizontalProductListAdapter
import tw.com.rensatix.petpark.utils.AppState

class ProductCarouselUpdater(
    val fragment: ShoppingOnlineHomeFragment,
    val resultData: ArrayList<CombineProductsBean>,
    val db: LayoutContentProductCarouselBinding,
    val type: ContentData,
    val productAdapter: HorizontalProductListAdapter,
) : Function1<ProductsListBean?, Unit> {

    override fun invoke(data: ProductsListBean?) {
        // Null data or an empty item list skips the merge, stock check and filtering, but the
        // refresh and tracking below still run.
        data?.let {
            if (data.items.isNotEmpty()) {

                data.items.forEach { p2 ->
                    resultData.forEach {
                        if (it.products?.isNotEmpty() == true) {
                            it.products.forEach { p1 ->
                                if (p1.sku == p2.sku) {
                                    // Products matching by sku are updated in place, so the
                                    // adapter keeps the same objects.
                                    p1.doUpdateData(p2)
                                }
                            }
                        }
                    }
                }

                // Only the non-default store mode asks for store stock.
                if (!fragment.isDefaultStore) {
                    fragment.viewModel.checkProductsStock(
                        AppState.nearStore?.store_num ?: "",
                        data.items,
                        InventoryUpdateCallback(resultData, data, fragment, productAdapter), CartActionCallback.cartStringAction2
                    )
                }

                // Each group's products list is replaced by a filtered copy without status 0
                // items.
                resultData.forEach { combinationsBean ->
                    combinationsBean.products = combinationsBean.products.filter {
                        it.status != 0
                    }.toMutableList()
                }
            }
        }

        db.bestCombinationRecycler.post(CarouselListUpdater(db, productAdapter, resultData, 1))
        // Tracking covers only the group at the pager's current page, numbered from 1: the third
        // product gets index 3.
        val bundleList = resultData[db.viewpager.currentItem].products.mapIndexed { index, product ->
            product.getGABundle().apply {
                putLong("index", (index + 1).toLong())
            }
        }
        // The event name depends on store mode.
        val action = if (fragment.isDefaultStore) "td_shop_view_item_list" else "td_fastBuy_view_item_list"
        val shoppingViewModel = fragment.viewModel
        ShopBaseViewModel.trackViewItemList(
            id = type.entity_id?.toString() ?: "",
            name = type.name ?: "",
            bundleList.toTypedArray(),
            tdEvent = action,
        )
    }
}
