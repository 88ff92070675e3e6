/*
 * Handles the buttons of a wishlist dialog for a given list of products. Action 0 adds them to the
 * cart through a wishlist mutation, and any other value routes them toward quick pickup. Both
 * paths dismiss the dialog first. The quick-pickup path depends on shared AppState: the near store
 * and fast-shipping cart id decide whether to open store setup, prepare a cart, or add the items
 * directly.
 */
package tw.com.rensatix.petpark.ui.member

import android.view.View
import com.kongzue.dialogx.dialogs.CustomDialog
import db.ClickGuard
import app.layoutnames.AddWishlistItemsToCartMutation
import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.ui.member.viewmodel.ResultHandler
import tw.com.rensatix.petpark.utils.AppState

class WishlistDialogClickListener(
    private val dialog: CustomDialog,
    private val fragment: MyCollectionFragment,
    private val items: List<ProductBean>,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> ClickGuard.guardV(view) {
                dialog.dismiss()
                fragment.showWaitDialog()
                // The same error action goes to both the ResultHandler and the call's own error
                // parameter.
                val errorAction = ShowIconDialogAction(fragment)
                // A missing selected code and missing wish ids are all sent as "0".
                fragment.getCollectionViewModel().executeCall(
                    AddWishlistItemsToCartMutation(fragment.getCollectionViewModel().selectedCode.value ?: "0", items.map { it.wishId ?: "0" }),
                    ResultHandler(AddToCartResultLambda(fragment, items), errorAction),
                    errorAction
                )
            }
            else -> ClickGuard.guardV(view) {
                dialog.dismiss()
                // A store from getFastBuyStore is cached in AppState.nearStore, so later taps skip
                // this lookup once one is found.
                if (AppState.nearStore == null) {
                    AppState.nearStore = fragment.getCollectionViewModel().getFastBuyStore()
                }
                if (AppState.nearStore == null) {
                    // With still no store, selectedItems is replaced by these items before store
                    // setup opens.
                    fragment.selectedItems.run {
                        clear()
                        addAll(items)
                    }
                    NavigationHelper.findNavController(fragment).navigate(
                        ActionMyCollectionToSettingStore(null, true, null, false, null, false, false, null, false)
                    )
                } else {
                    // Without a fast-shipping cart id, a quick-pickup cart is prepared first with
                    // MyCollectionProductsLambda holding these items; with one, the items go
                    // straight to addProductsToCart.
                    if (AppState.fastShippingCartId.value.isNullOrEmpty()) {
                        fragment.getCollectionViewModel().prepareCart(false, isQuickPickup = true, MyCollectionProductsLambda(fragment, items), CollectionSearchAction(fragment))
                    } else {
                        fragment.addProductsToCart(items)
                    }
                }
            }
        }
    }
}
