/*
 * Fills the cart's recommendation section from a product list and records a view-item-list
 * tracking event. An empty list hides the section; otherwise it is shown as a two-column grid
 * driven by the fragment's shared recommendAdapter. For cart type 1 the products go straight into
 * the adapter; for any other type they are first checked against the nearby store's inventory, and
 * RecommendSkuListUpdater fills the adapter when that check calls back. The tracking id, name and
 * event also switch on cart type 1.
 */
package tw.com.rensatix.petpark.ui.cart

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.util3.CommonUtils
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.ui.product.adapter.MultiStyleProductAdapter
import tw.com.rensatix.petpark.utils.AppState
import tw.com.rensatix.petpark.utils.SpaceItemDecoration
import tw.com.rensatix.petpark.base.ShopBaseViewModel

class RecommendSectionUpdater(
    private val fragment: MyCartFragment
) : (List<ProductBean>) -> Unit {
    override fun invoke(prods: List<ProductBean>) {
        // Nothing is tracked for an empty list; this branch only hides the section.
        if (prods.isEmpty()) {
            fragment.binding.recommendDataLy.visibility = View.GONE
        } else {
            fragment.binding.recommendDataLy.visibility = View.VISIBLE
            val multiStyleProductAdapter =
                fragment.recommendAdapter
            // Tells the adapter whether it is showing online-cart products, which holds only when
            // the cart type is 1.
            multiStyleProductAdapter.isOnlineData =
                fragment.cartViewModel.currentCartType.value == 1
            fragment.binding.recommendRecycler.layoutManager =
                GridLayoutManager(fragment.requireContext(), 2)
            CommonUtils.dpToPx(fragment.requireContext(), 7.5f)
            val itemVSpace = CommonUtils.dpToPx(fragment.requireContext(), 7f)
            // The spacing decoration is added only once; without this check every call would stack
            // another decoration on the recycler.
            if (fragment.binding.recommendRecycler.itemDecorationCount == 0) {
                fragment.binding.recommendRecycler.addItemDecoration(
                    SpaceItemDecoration(
                        0, itemVSpace
                    )
                )
            }
            fragment.binding.recommendRecycler.adapter = multiStyleProductAdapter
            // 非線上購物車時，先依附近門市檢查商品再更新列表
            if (fragment.cartViewModel.currentCartType.value != 1) {
                fragment.cartViewModel.checkProductsInventory(
                    AppState.nearStore?.store_num.orEmpty(),
                    prods,
                    RecommendSkuListUpdater(fragment, prods),
                    CartTrackingLambda.noOpTracker
                )
            } else {
                multiStyleProductAdapter.setList(prods)
            }
            // Each product's analytics bundle gets a 1-based index: the first product gets 1, the
            // third gets 3.
            val items = prods.mapIndexed { index, b ->
                b.getGABundle().apply { putLong("index", index + 1L) }
            }.toTypedArray()
            val list_name = if (fragment.cartViewModel.currentCartType.value == 1) {
                "td_shop_view_item_list"
            } else {
                "td_fastBuy_view_item_list"
            }
            val item_list_id = if (fragment.cartViewModel.currentCartType.value == 1) {
                "shop_cart_recommended"
            } else {
                "fastBuy_cart_recommended"
            }
            val item_list_name = if (fragment.cartViewModel.currentCartType.value == 1) {
                "寵日配購物車 - 推薦商品"
            } else {
                "寵速配購物車 - 推薦商品"
            }
            ShopBaseViewModel.trackViewItemList(
                id = item_list_id,
                name = item_list_name,
                array = items,
                tdEvent = list_name
            )
        }
    }
}
