/*
 * Describes one navigation step from the home screen to the store settings screen. The action id
 * selects the destination, and the arguments bundle carries every constructor value under a fixed
 * key. Navigation reads both properties when this action is passed to a NavController, so these
 * keys must match the ones the destination reads back. As a data class, two actions with equal
 * values compare equal.
 */
package tw.com.rensatix.petpark.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.CategoryBean
import tw.com.rensatix.petpark.data.ContentDataList
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.data.StoreBean

/**
 * 從首頁前往設定商店畫面的導航動作
 */
data class HomeFragmentToSettingStoreAction(
    val contentData: ContentDataList?,
    val fromCheckOut: Boolean,
    val store: StoreBean?,
    val resetStore: Boolean,
    val category: CategoryBean?,
    val gotoFastBuyProductList: Boolean,
    val gotoFastBuyProductDetail: Boolean,
    val sku: ProductBean?,
    val fromEditDeliveryAddress: Boolean
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_homeFragment_to_settingStoreFragment

    /**
     * The bundle is built anew on each read, so changes to a returned bundle do not carry into
     * later reads.
     */
    override val arguments: Bundle
        get() {
            return Bundle().apply {
                // For each object argument, the declared class decides how it is stored:
                // Parcelable is tried first, then Serializable. If the class is neither, its key
                // is left out of the bundle entirely. A null value is still stored under its key.
                if (Parcelable::class.java.isAssignableFrom(ContentDataList::class.java)) {
                    putParcelable("contentData", this@HomeFragmentToSettingStoreAction.contentData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ContentDataList::class.java)) {
                    putSerializable("contentData", this@HomeFragmentToSettingStoreAction.contentData as Serializable?)
                }
                // Boolean flags are stored unconditionally, because they cannot be null.
                putBoolean("fromCheckOut", this@HomeFragmentToSettingStoreAction.fromCheckOut)
                if (Parcelable::class.java.isAssignableFrom(StoreBean::class.java)) {
                    putParcelable("store", this@HomeFragmentToSettingStoreAction.store as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(StoreBean::class.java)) {
                    putSerializable("store", this@HomeFragmentToSettingStoreAction.store as Serializable?)
                }
                putBoolean("resetStore", this@HomeFragmentToSettingStoreAction.resetStore)
                if (Parcelable::class.java.isAssignableFrom(CategoryBean::class.java)) {
                    putParcelable("category", this@HomeFragmentToSettingStoreAction.category as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(CategoryBean::class.java)) {
                    putSerializable("category", this@HomeFragmentToSettingStoreAction.category as Serializable?)
                }
                putBoolean("gotoFastBuyProductList", this@HomeFragmentToSettingStoreAction.gotoFastBuyProductList)
                putBoolean("gotoFastBuyProductDetail", this@HomeFragmentToSettingStoreAction.gotoFastBuyProductDetail)
                if (Parcelable::class.java.isAssignableFrom(ProductBean::class.java)) {
                    putParcelable("sku", this@HomeFragmentToSettingStoreAction.sku as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ProductBean::class.java)) {
                    putSerializable("sku", this@HomeFragmentToSettingStoreAction.sku as Serializable?)
                }
                putBoolean("fromEditDeliveryAddress", this@HomeFragmentToSettingStoreAction.fromEditDeliveryAddress)
            }
        }

    /**
     * Names the action ActionHomeFragmentToSettingStoreFragment rather than after this class, and
     * lists every argument for logging.
     */
    override fun toString(): String =
        "ActionHomeFragmentToSettingStoreFragment(contentData=$contentData, fromCheckOut=$fromCheckOut, store=$store, resetStore=$resetStore, category=$category, gotoFastBuyProductList=$gotoFastBuyProductList, gotoFastBuyProductDetail=$gotoFastBuyProductDetail, sku=$sku, fromEditDeliveryAddress=$fromEditDeliveryAddress)"
}
