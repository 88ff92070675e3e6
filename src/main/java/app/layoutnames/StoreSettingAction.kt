/*
 * Navigation action to the store setting destination, carrying optional content data, store,
 * category and product beans plus five boolean flags. The arguments getter builds a new Bundle
 * each time it is read and writes every entry under its property name, in declaration order.
 */
package app.layoutnames

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.CategoryBean
import tw.com.rensatix.petpark.data.ContentDataList
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.data.StoreBean

data class StoreSettingAction(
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
        get() = R.id.action_global_settingStoreFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Unlike the single-bean actions, there is no throwing else branch here. If
            // ContentDataList implemented neither interface, the contentData key would simply be
            // absent.
            if (Parcelable::class.java.isAssignableFrom(ContentDataList::class.java)) {
                // The nullable cast lets a null contentData through, so the key is present with a
                // null value.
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
            // The sku property holds a ProductBean, and as with the other beans, Parcelable is
            // preferred when the class implements both interfaces.
            if (Parcelable::class.java.isAssignableFrom(ProductBean::class.java)) {
                result.putParcelable("sku", this.sku as Parcelable?) 
            } else if (Serializable::class.java.isAssignableFrom(ProductBean::class.java)) {
                result.putSerializable("sku", this.sku as Serializable?) 
            }
            result.putBoolean("fromEditDeliveryAddress", this.fromEditDeliveryAddress)
            return result
        }

    override fun toString(): String =
        "ActionGlobalSettingStoreFragment(contentData=$contentData, fromCheckOut=$fromCheckOut, store=$store, resetStore=$resetStore, category=$category, gotoFastBuyProductList=$gotoFastBuyProductList, gotoFastBuyProductDetail=$gotoFastBuyProductDetail, sku=$sku, fromEditDeliveryAddress=$fromEditDeliveryAddress)"
}
