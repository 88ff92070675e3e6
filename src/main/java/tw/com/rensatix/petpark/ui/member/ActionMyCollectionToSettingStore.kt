/*
 * Packs the arguments for the navigation action from the collection screen to the store-setting
 * screen into a Bundle under fixed string keys. Each object argument goes in as a Parcelable if
 * its declared class implements Parcelable, as a Serializable if it implements that instead, and
 * is left out if it implements neither. The five Boolean flags are written on every read. The
 * arguments getter builds a new Bundle each time it is read, so changing a returned Bundle does
 * not change the action.
 */
package tw.com.rensatix.petpark.ui.member

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.CategoryBean
import tw.com.rensatix.petpark.data.ContentDataList
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.data.StoreBean

data class ActionMyCollectionToSettingStore(val contentData: ContentDataList?, val fromCheckOut: Boolean, val store: StoreBean?, val resetStore: Boolean, val category: CategoryBean?, val gotoFastBuyProductList: Boolean, val gotoFastBuyProductDetail: Boolean, val sku: ProductBean?, val fromEditDeliveryAddress: Boolean) : NavDirections {
    /**
     * The navigation controller looks up this resource id to find which action to run.
     */
    override val actionId: Int
        get() = R.id.action_myCollectionFragment_to_settingStoreFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is made on the declared class, not on the value, so a null contentData is
            // still stored under its key as a null Parcelable or Serializable. The same holds for
            // store, category and sku.
            if (Parcelable::class.java.isAssignableFrom(ContentDataList::class.java)) {
                result.putParcelable("contentData", this.contentData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ContentDataList::class.java)) {
                result.putSerializable("contentData", this.contentData as Serializable?)
            }
            result.putBoolean("fromCheckOut", this.fromCheckOut)
            if (Parcelable::class.java.isAssignableFrom(StoreBean::class.java)) {
                result.putParcelable("store", this.store as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(StoreBean::class.java)) {
                result.putSerializable("store", this.store as Serializable?)
            }

            result.putBoolean("resetStore", this.resetStore)
            if (Parcelable::class.java.isAssignableFrom(CategoryBean::class.java)) {
                result.putParcelable("category", this.category as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CategoryBean::class.java)) {
                result.putSerializable("category", this.category as Serializable?)
            }

            result.putBoolean("gotoFastBuyProductList", this.gotoFastBuyProductList)
            result.putBoolean("gotoFastBuyProductDetail", this.gotoFastBuyProductDetail)
            if (Parcelable::class.java.isAssignableFrom(ProductBean::class.java)) {
                result.putParcelable("sku", this.sku as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ProductBean::class.java)) {
                result.putSerializable("sku", this.sku as Serializable?)
            }

            result.putBoolean("fromEditDeliveryAddress", this.fromEditDeliveryAddress)
            return result
        }

    /**
     * The printed name differs from the class name, but the fields appear in constructor order.
     */
    override fun toString(): String =
        "ActionMyCollectionFragmentToSettingStoreFragment(contentData=$contentData, fromCheckOut=$fromCheckOut, store=$store, resetStore=$resetStore, category=$category, gotoFastBuyProductList=$gotoFastBuyProductList, gotoFastBuyProductDetail=$gotoFastBuyProductDetail, sku=$sku, fromEditDeliveryAddress=$fromEditDeliveryAddress)"
}
