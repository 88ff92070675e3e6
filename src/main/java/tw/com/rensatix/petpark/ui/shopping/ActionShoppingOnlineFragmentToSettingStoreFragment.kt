/*
 * Describes one navigation step from the online shopping screen to the store settings screen. The
 * data class holds the values to pass, actionId names the navigation action, and arguments packs
 * every field into a new Bundle under its own key each time it is read. These keys are the
 * contract with the receiving screen, which reads them back by the same names.
 */
package tw.com.rensatix.petpark.ui.shopping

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
 * The object fields may be null. Each one is stored according to the interface its class
 * implements.
 */
data class ActionShoppingOnlineFragmentToSettingStoreFragment(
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
        get() = R.id.action_shoppingOnlineFragment_to_settingStoreFragment

    /**
     * @return A [Bundle] that can be used as arguments for the associated destination.
     */
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // The check runs on the declared class, not on the value. A null contentData therefore
            // still takes this branch and is stored as a null entry. If the class implements
            // neither interface, the key is left out of the Bundle.
            if (Parcelable::class.java.isAssignableFrom(ContentDataList::class.java)) {
                bundle.putParcelable("contentData", this.contentData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ContentDataList::class.java)) {
                bundle.putSerializable("contentData", this.contentData as Serializable?)
            }
            // Boolean flags are written unconditionally, so the receiver always finds them.
            bundle.putBoolean("fromCheckOut", this.fromCheckOut)
            if (Parcelable::class.java.isAssignableFrom(StoreBean::class.java)) {
                bundle.putParcelable("store", this.store as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(StoreBean::class.java)) {
                bundle.putSerializable("store", this.store as Serializable?)
            }
            bundle.putBoolean("resetStore", this.resetStore)
            if (Parcelable::class.java.isAssignableFrom(CategoryBean::class.java)) {
                bundle.putParcelable("category", this.category as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CategoryBean::class.java)) {
                bundle.putSerializable("category", this.category as Serializable?)
            }
            bundle.putBoolean("gotoFastBuyProductList", this.gotoFastBuyProductList)
            bundle.putBoolean("gotoFastBuyProductDetail", this.gotoFastBuyProductDetail)
            // As with the other object fields, Parcelable is tried first, so a class implementing
            // both interfaces is stored as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(ProductBean::class.java)) {
                bundle.putParcelable("sku", this.sku as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ProductBean::class.java)) {
                bundle.putSerializable("sku", this.sku as Serializable?)
            }
            bundle.putBoolean("fromEditDeliveryAddress", this.fromEditDeliveryAddress)
            return bundle
        }
}
