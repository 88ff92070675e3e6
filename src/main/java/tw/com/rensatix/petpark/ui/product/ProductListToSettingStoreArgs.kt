/*
 * Holds navigation directions from the product list to the store-setting screen, carrying nine
 * values. arguments builds a new Bundle on each read and stores the booleans directly. Each object
 * is stored as Parcelable or Serializable, depending on which interface its class implements; if
 * its class implements neither, that key is left out. equals, hashCode and toString all cover the
 * nine values, so instances with equal fields compare equal.
 */
package tw.com.rensatix.petpark.ui.product

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.CategoryBean
import tw.com.rensatix.petpark.data.ContentDataList
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.data.StoreBean

class ProductListToSettingStoreArgs(
    contentData: ContentDataList?,
    fromCheckOut: Boolean,
    store: StoreBean?,
    resetStore: Boolean,
    category: CategoryBean?,
    gotoFastBuyProductList: Boolean,
    gotoFastBuyProductDetail: Boolean,
    sku: ProductBean?,
    fromEditDeliveryAddress: Boolean,
) : NavDirections {
    /**
     * Constructor parameters are held in read-only properties so arguments, equals and hashCode
     * can read them after creation.
     */
    val contentData: ContentDataList? = contentData
    val fromCheckOut: Boolean = fromCheckOut
    val store: StoreBean? = store
    val resetStore: Boolean = resetStore
    val category: CategoryBean? = category
    val gotoFastBuyProductList: Boolean = gotoFastBuyProductList
    val gotoFastBuyProductDetail: Boolean = gotoFastBuyProductDetail
    val sku: ProductBean? = sku
    val fromEditDeliveryAddress: Boolean = fromEditDeliveryAddress

    /**
     * Silences the warning that these casts can never succeed. Each cast is reached only after
     * isAssignableFrom confirms the class implements that interface.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() = Bundle().apply {
            // Parcelable is checked first, so a class implementing both interfaces is stored as
            // Parcelable. A null value is still put under its key.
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
     * Identifies the navigation action that these arguments travel with.
     */
    override val actionId: Int
        get() = R.id.action_productListFragment_to_settingStoreFragment

    override fun hashCode(): Int {
        // Folds every field with multiplier 31, counting null as 0. These are the fields equals
        // compares, so equal instances produce equal hashes.
        var result: Int = contentData?.hashCode() ?: 0
        result = 31 * result + fromCheckOut.hashCode()
        result = 31 * result + (store?.hashCode() ?: 0)
        result = 31 * result + resetStore.hashCode()
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + gotoFastBuyProductList.hashCode()
        result = 31 * result + gotoFastBuyProductDetail.hashCode()
        result = 31 * result + (sku?.hashCode() ?: 0)
        result = 31 * result + fromEditDeliveryAddress.hashCode()
        return result
    }

    /**
     * The printed name is ActionProductListFragmentToSettingStoreFragment rather than this class's
     * name.
     */
    override fun toString(): String = "ActionProductListFragmentToSettingStoreFragment(contentData=$contentData, fromCheckOut=$fromCheckOut, store=$store, resetStore=$resetStore, category=$category, gotoFastBuyProductList=$gotoFastBuyProductList, gotoFastBuyProductDetail=$gotoFastBuyProductDetail, sku=$sku, fromEditDeliveryAddress=$fromEditDeliveryAddress)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only another ProductListToSettingStoreArgs can be equal; the fields are then compared
        // one by one, stopping at the first difference.
        if (other !is ProductListToSettingStoreArgs) return false
        if (contentData != other.contentData) return false
        if (fromCheckOut != other.fromCheckOut) return false
        if (store != other.store) return false
        if (resetStore != other.resetStore) return false
        if (category != other.category) return false
        if (gotoFastBuyProductList != other.gotoFastBuyProductList) return false
        if (gotoFastBuyProductDetail != other.gotoFastBuyProductDetail) return false
        if (sku != other.sku) return false
        if (fromEditDeliveryAddress != other.fromEditDeliveryAddress) return false
        return true
    }
}
