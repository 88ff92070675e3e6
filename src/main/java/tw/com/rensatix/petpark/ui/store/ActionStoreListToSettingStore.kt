/*
 * Carries nine values from the store list to the store settings screen and implements
 * NavDirections, so a NavController can take it directly. Each read of arguments builds a new
 * Bundle from the fields. Object fields are stored under their own names as Parcelable or
 * Serializable, chosen by the declared class. Booleans are stored as plain booleans. The action id
 * never varies, and only the field values differ between instances.
 */
package tw.com.rensatix.petpark.ui.store

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.CategoryBean
import tw.com.rensatix.petpark.data.ContentDataList
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.data.StoreBean

data class ActionStoreListToSettingStore(
    val contentData: ContentDataList?,
    val fromCheckOut: Boolean,
    val store: StoreBean?,
    val resetStore: Boolean,
    val category: CategoryBean?,
    val gotoFastBuyProductList: Boolean,
    val gotoFastBuyProductDetail: Boolean,
    val sku: ProductBean?,
    val fromEditDeliveryAddress: Boolean,
) : NavDirections {
    override val actionId: Int = R.id.action_storeListFragment_to_settingStoreFragment

    /**
     * This is a computed getter, so every read returns a fresh Bundle. Changing a returned Bundle
     * does not affect later reads or the fields.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            // The check runs on the declared class, not on the value. A null contentData is still
            // written under its key as a null entry. If ContentDataList were neither Parcelable
            // nor Serializable, the key would be left out. The same rule applies to store,
            // category and sku.
            if (Parcelable::class.java.isAssignableFrom(ContentDataList::class.java)) {
                putParcelable("contentData", contentData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ContentDataList::class.java)) {
                putSerializable("contentData", contentData as Serializable?)
            }
            putBoolean("fromCheckOut", fromCheckOut)
            if (Parcelable::class.java.isAssignableFrom(StoreBean::class.java)) {
                putParcelable("store", store as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(StoreBean::class.java)) {
                putSerializable("store", store as Serializable?)
            }
            putBoolean("resetStore", resetStore)
            if (Parcelable::class.java.isAssignableFrom(CategoryBean::class.java)) {
                putParcelable("category", category as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CategoryBean::class.java)) {
                putSerializable("category", category as Serializable?)
            }
            putBoolean("gotoFastBuyProductList", gotoFastBuyProductList)
            putBoolean("gotoFastBuyProductDetail", gotoFastBuyProductDetail)
            if (Parcelable::class.java.isAssignableFrom(ProductBean::class.java)) {
                putParcelable("sku", sku as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ProductBean::class.java)) {
                putSerializable("sku", sku as Serializable?)
            }
            putBoolean("fromEditDeliveryAddress", fromEditDeliveryAddress)
        }

    /**
     * The printed name is ActionStoreListFragmentToSettingStoreFragment, not the class name, so
     * logs must be searched for that text.
     */
    override fun toString(): String =
        "ActionStoreListFragmentToSettingStoreFragment(contentData=$contentData, fromCheckOut=$fromCheckOut" +
            ", store=$store, resetStore=$resetStore, category=$category" +
            ", gotoFastBuyProductList=$gotoFastBuyProductList" +
            ", gotoFastBuyProductDetail=$gotoFastBuyProductDetail, sku=$sku" +
            ", fromEditDeliveryAddress=$fromEditDeliveryAddress)"
}
