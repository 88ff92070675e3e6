/*
 * Routes clicks in the cart screen to the cart view model. The kind field picks the row type: 0
 * treats positions as CartItem rows and dispatches child clicks by view id (wishlist or cart sync,
 * delete, quantity minus and plus, opening the product). Any other value treats them as
 * ProductBean rows to add to the cart. Quantity steps change updateQty locally, notify the adapter
 * with a payload and pass the item to startCartTimer. Several branches raise fragment.requestCount
 * before a sync or stock request, and a currentCartType value of 1 selects the "default" code or
 * online path throughout.
 */
package tw.com.rensatix.petpark.ui.cart

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.emarsys.Emarsys
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.CartItem
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.utils.AppState

class CartItemClickListener(
    private val fragment: MyCartFragment,
    private val kind: Int   // 0 = cart item children, otherwise = product list
) : OnItemClickListener, OnItemChildClickListener {

    /**
     * kind must match the adapter's item type, because rows are cast without a check.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            0 -> {
                val item = adapter.getItem(position) as CartItem
                when (view.id) {
                    R.id.collection_ll -> {
                        if (item.prod == null) {
                            // No product attached: sync the whole cart
                            val mode =
                                if (fragment.cartViewModel.currentCartType.value == 1) "default" else "fastbuy_storeview"
                            // The count is raised before the sync starts; a null count is read as
                            // 0, so it becomes 1.
                            fragment.requestCount.value =
                                (fragment.requestCount.value ?: 0) + 1
                            // The adapter's whole data list is passed as the cart's items, so the
                            // sync covers every row and not just the clicked one.
                            fragment.cartViewModel.syncStoreCart(
                                mode,
                                adapter.data as MutableList<CartItem>,
                                HandleCartPromoResult(fragment),
                                ShowCartPlainMessage(fragment)
                            )
                        } else {
                            // Wishlist toggle
                            val sku = item.prod?.sku ?: ""
                            // A sku found in AppState.wishlistItemIds is treated as already
                            // wishlisted and is removed; otherwise it is added.
                            if (AppState.wishlistItemIds[sku] != null) {
                                // The result is cast to Boolean before it reaches
                                // CartWishlistCallback, which also receives the item, adapter and
                                // position.
                                fragment.cartViewModel.removeFromWishlist(
                                    sku,
                                    { CartWishlistCallback(fragment, item, adapter, position)(it as Boolean) },
                                    CartDialogCallback(fragment)
                                )
                            } else {
                                // The sku is read again here, so a null product sku becomes an
                                // empty string; failures go to CartMessageCallback instead of
                                // CartDialogCallback.
                                fragment.cartViewModel.addToWishlist(
                                    item.prod?.sku ?: "",
                                    { WishlistAddHandler(fragment, item, adapter, position)(it as Boolean) },
                                    CartMessageCallback(fragment)
                                )
                            }
                        }
                    }

                    R.id.delete_ll -> {
                        // Cart type 1 gives "default"; any other or null type gives
                        // "fastbuy_storeview", which is later used to load the category tree after
                        // removal.
                        val locationId = if (fragment.cartViewModel.currentCartType.value == 1) {
                            "default"
                        } else {
                            "fastbuy_storeview"
                        }

                        // Deletion is sent as an update with updateQty set to 0, and the row is
                        // removed only when CartRemoveCallback gets true.
                        item.updateQty = 0

                        fragment.cartViewModel.updateCartItem(
                            item,
                            CartRemoveCallback(
                                adapter = adapter,
                                position = position,
                                fragment = fragment,
                                storeCode = locationId
                            ),
                            ShowCartInputMessage(fragment)
                        )
                    }

                    R.id.minus_iv -> {
                        fragment.showWaitDialog()
                        // Clamps at zero: updateQty 3 becomes 2, and 1 or 0 becomes 0. updateQty
                        // must be non-null, or the !! throws.
                        val newQty = if (item.updateQty!! - 1 > 0) item.updateQty!! - 1 else 0
                        item.updateQty = newQty
                        // Passing a payload lets the adapter rebind only part of the row; the
                        // decrease uses 12 and the increase uses 11.
                        adapter.notifyItemChanged(position, 12)
                        fragment.cartViewModel.startCartTimer(item)
                    }

                    R.id.plus_iv -> {
                        // Online cart rows are checked against the product's stock, while other
                        // rows use the fast inventory count once it has been fetched.
                        if (item.belongOnlineCart == true) {
                            if (item.prod != null) {
                                val newQty = item.updateQty!! + 1
                                // An increase is allowed only while the new quantity stays within
                                // stockCount. With stock 5, updateQty 4 goes to 5, but at 5
                                // nothing happens and no dialog or timer starts.
                                if (newQty <= item.prod!!.stockCount) {
                                    fragment.showWaitDialog()
                                    item.updateQty = item.updateQty!! + 1
                                    adapter.notifyItemChanged(position, 11)
                                    fragment.cartViewModel.startCartTimer(item)
                                }
                            } else {
                                // With no product there is no stock count to compare, so the whole
                                // cart is synced with "default" and the quantity is not changed.
                                fragment.showWaitDialog()
                                fragment.requestCount.value = (fragment.requestCount.value ?: 0) + 1
                                fragment.cartViewModel.syncStoreCart(
                                    "default",
                                    adapter.data as MutableList<CartItem>,
                                    HandleCartPromoResult(fragment),
                                    ShowCartPlainMessage(fragment)
                                )
                            }
                        } else {
                            // fastInventoryCount is used only after checkInventoryCountDone is
                            // true; a null or false flag starts a stock check instead.
                            if (item.checkInventoryCountDone == true) {
                                // fastInventoryCount must be non-null here. With a count of 2,
                                // updateQty 1 goes to 2, and at 2 it stays unchanged.
                                if (item.updateQty!! + 1 <= item.fastInventoryCount!!) {
                                    fragment.showWaitDialog()
                                    item.updateQty = item.updateQty!! + 1
                                    adapter.notifyItemChanged(position, 11)
                                    fragment.cartViewModel.startCartTimer(item)
                                }
                            } else {
                                fragment.showWaitDialog()
                                fragment.requestCount.value = (fragment.requestCount.value ?: 0) + 1
                                // Checks the fast cart's items at the near store. The store number
                                // is empty when no store is set, and the list is empty when the
                                // detail is not loaded; the clicked quantity stays unchanged.
                                fragment.cartViewModel.checkCartStock(
                                    AppState.nearStore?.store_num ?: "",
                                    fragment.cartViewModel.fastCartDetail.value?.items ?: arrayListOf(),
                                    PointsVisibilityHandler(fragment),
                                    CartRefreshMessageHandler(fragment)
                                )
                            }
                        }
                    }

                    R.id.pic_iv, R.id.product_name_tv -> {
                        // The picture or name click acts only when a product is attached;
                        // otherwise it returns.
                        val prod = item.prod ?: return
                        fragment.addProductToCart(
                            prod,
                            fragment.cartViewModel,
                            fragment.cartViewModel.currentCartType.value == 1
                        )
                    }
                }
            }

            else -> {
                // Any kind other than 0 treats the row as a ProductBean offered for adding to the
                // cart.
                val item = adapter.getItem(position) as ProductBean
                // For cart type 1 the click goes through checkStockCount, whose no-argument
                // callback calls loadCart(false).
                if (fragment.cartViewModel.currentCartType.value == 1) {
                    fragment.checkStockCount(
                        item,
                        fragment.cartViewModel,
                        fragment.cartViewModel.currentCartType.value == 1,
                        CartHideLoadingCallback(fragment)
                    )
                } else {
                    // Once the fast inventory lookup is done, the product is added directly, using
                    // fastInventory as the quantity or 1 when it is null.
                    if (item.isGetFastInventoryDone == true) {
                        fragment.cartViewModel.addToCartWithQuantity(
                            item.fastInventory ?: 1,
                            item,
                            fragment.cartViewModel.currentCartType.value == 1,
                            fragment.requireContext(),
                            { msg, code -> CartErrorCallback(fragment)(msg as String, code as Int) },
                            ShowCartItemMessage(fragment),
                        )
                    } else {
                        // Otherwise the store's stock is fetched first, and the result is cast to
                        // Number for CheckProductInventory.
                        fragment.cartViewModel.checkProductStock(
                            AppState.nearStore?.store_num ?: "",
                            item,
                            { CheckProductInventory(item, fragment)(it as Number) },
                            ShowCartItemNotice(fragment)
                        )
                    }
                }
            }
        }
    }

    /**
     * Whole-row clicks always cast the row to ProductBean, whatever kind is set.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as ProductBean
        fragment.cartViewModel.let {
            // A recommendation click is tracked only for skus found in itemCache; addProductToCart
            // runs either way.
            if (it.itemCache[item.sku] != null) {
                Emarsys.getPredict().trackRecommendationClick(it.itemCache[item.sku]!!)
            }
        }
        fragment.cartViewModel.let {
            fragment.addProductToCart(
                item,
                fragment.cartViewModel,
                fragment.cartViewModel.currentCartType.value == 1
            )
        }
    }
}
