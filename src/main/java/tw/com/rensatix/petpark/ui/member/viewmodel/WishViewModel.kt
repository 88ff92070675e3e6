/*
 * Holds wishlist screen state and forwards wishlist and cart work to ShopBaseViewModel.
 * CartDataHandler sets selectedCode to the wishlist id, and removeWishes sends that value, so it
 * must be set before removal; a missing id is sent as "0". Cart refresh and preparation both go
 * through loadStoreConfig, and add-to-cart tracking goes to the shared companion function.
 */
package tw.com.rensatix.petpark.ui.member.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.layoutnames.RemoveProductsFromWishlistMutation
import tw.com.rensatix.petpark.base.ShopBaseViewModel
import tw.com.rensatix.petpark.data.CartItem
import tw.com.rensatix.petpark.data.ProductBean

/**
 * 收藏夾
 */
class WishViewModel : ShopBaseViewModel() {
    // 管理（選取）模式
    @JvmField
    val isManagerMode: MutableLiveData<Boolean> = MutableLiveData(false)

    val pending: MutableLiveData<Boolean> = MutableLiveData(false)

    // 收藏清單 ID
    val selectedCode: MutableLiveData<String> = MutableLiveData()

    /**
     * 從收藏清單移除選中的商品
     * @param selectedData 要移除的商品
     * @param ok 移除成功後回傳 true
     * @param error 錯誤訊息回呼
     */
    fun removeWishes(selectedData: List<ProductBean>, ok: (Boolean) -> Unit, error: (String) -> Unit) {
        // Before ok runs, RemoveWishResultHandler updates the shared wishlist map from the
        // mutation's reply; each product without a wishId is sent as "0".
        executeCall(
            RemoveProductsFromWishlistMutation(
                selectedCode.value ?: "0",
                selectedData.map { it.wishId ?: "0" }),
            RemoveWishResultHandler(ok), error)
    }

    /** 重新取得線上購物車 id（加入購物車後）。 */
    fun refreshCart(storeCode: String, ok: (String) -> Unit) =
        loadStoreConfig(true, false, ok) { }

    /** 準備購物車（沒有購物車 id 時先建立），完成後回呼 ok。 */
    fun prepareCart(isShoping: Boolean, isQuickPickup: Boolean, ok: (String) -> Unit, error: (String) -> Unit) =
        loadStoreConfig(isShoping, isQuickPickup, ok, error)

    /** 加入購物車事件（byEvent: 線上購物）。 */
    fun trackAddToCart(ctx: Context, num: Int, item: CartItem, byEvent: Boolean) =
        ShopBaseViewModel.trackAddToCart(ctx, num, item, byEvent)
}
