/*
 * Routes a tapped product to its detail screen. Online products go straight to the detail
 * fragment. Offline ones need a fast-buy store from BaseViewModel: without one, the store-setting
 * screen opens with the product in its arguments; with one, the store is copied into AppState
 * first. The product is written to the bundle by putParcelableCompat, which picks Parcelable or
 * Serializable by type.
 */
package tw.com.rensatix.petpark.ui.main

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseViewModel
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.ui.shopping.SettingStoreFragmentArgs
import tw.com.rensatix.petpark.utils.AppState

/** 單一商品點擊時的 ProductBean 路由處理 */
class ProductOpenLambda(
    private val isOnline: Boolean,
    private val activity: MainActivity
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        // Null input returns, while a value that is not a ProductBean throws on the cast.
        val productBean = (it as ProductBean?) ?: return
        if (isOnline) {
            val bundle = Bundle().apply {
                putParcelableCompat("product", productBean)
                // This path runs only when isOnline is true, so fromOnlineShopping is true here.
                putBoolean("fromOnlineShopping", isOnline)
            }
            activity.navController.navigate(R.id.productDetailFragment, bundle, null)
        } else {
            if (BaseViewModel.getFastBuyStore() == null) {
                // The product is passed as the last constructor argument, so the store screen
                // receives it through args.toBundle().
                val args = SettingStoreFragmentArgs(null, null, false, true, productBean)
                activity.navController.navigate(R.id.action_global_settingStoreFragment, args.toBundle(), null)
            } else {
                // getFastBuyStore is called again here, and its result is stored in the shared
                // AppState.nearStore before the detail screen opens.
                AppState.nearStore = BaseViewModel.getFastBuyStore()
                val bundle = Bundle().apply {
                    putParcelableCompat("product", productBean)
                    putBoolean("fromOnlineShopping", false)
                }
                activity.navController.navigate(R.id.productDetailFragment, bundle, null)
            }
        }
    }
}

// 商品優先以 Parcelable 寫入，否則以 Serializable 寫入
private fun Bundle.putParcelableCompat(key: String, value: ProductBean) {
    // The check looks at the ProductBean class, not the instance. A Parcelable class uses
    // putParcelable, a Serializable one uses putSerializable, and anything else throws
    // UnsupportedOperationException.
    if (Parcelable::class.java.isAssignableFrom(ProductBean::class.java)) {
        putParcelable(key, value as Parcelable)
    } else {
        if (!Serializable::class.java.isAssignableFrom(ProductBean::class.java)) {
            throw UnsupportedOperationException(
                ProductBean::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        putSerializable(key, value as Serializable)
    }
}
