/*
 * Builds the navigation step from the cart screen to the store setting screen. The action id picks
 * the destination. The arguments getter packs every constructor value into a new Bundle, using the
 * property name as the key. Object values are stored as Parcelable when their class implements
 * Parcelable, otherwise as Serializable when it implements Serializable. Flags are stored as
 * booleans. The receiving screen must read the same key strings back.
 */
package tw.com.rensatix.petpark.ui.cart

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
 * Four object values may be null, and a null is stored under its key as it is. The five flags are
 * always written.
 */
data class ActionMyCartFragmentToSettingStoreFragment(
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
    /**
     * The navigation controller resolves the target screen from this action id, so it has to name
     * an action in the navigation resources.
     */
    override val actionId: Int = R.id.action_myCartFragment_to_settingStoreFragment

    /**
     * The getter builds a fresh Bundle on every read, so each caller gets its own set of entries.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() = Bundle().apply {
            // The check tests the declared class, not the value, so a null contentData still takes
            // the Parcelable branch. If the class implements neither interface, the key is left
            // out entirely.
            if (Parcelable::class.java.isAssignableFrom(ContentDataList::class.java)) {
                putParcelable("contentData", this@ActionMyCartFragmentToSettingStoreFragment.contentData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ContentDataList::class.java)) {
                putSerializable("contentData", this@ActionMyCartFragmentToSettingStoreFragment.contentData as Serializable?)
            }
            putBoolean("fromCheckOut", this@ActionMyCartFragmentToSettingStoreFragment.fromCheckOut)
            // The same class-based choice applies to store. For example, if StoreBean is
            // Parcelable, store goes in through putParcelable even when it is null.
            if (Parcelable::class.java.isAssignableFrom(StoreBean::class.java)) {
                putParcelable("store", this@ActionMyCartFragmentToSettingStoreFragment.store as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(StoreBean::class.java)) {
                putSerializable("store", this@ActionMyCartFragmentToSettingStoreFragment.store as Serializable?)
            }
            putBoolean("resetStore", this@ActionMyCartFragmentToSettingStoreFragment.resetStore)
            if (Parcelable::class.java.isAssignableFrom(CategoryBean::class.java)) {
                putParcelable("category", this@ActionMyCartFragmentToSettingStoreFragment.category as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CategoryBean::class.java)) {
                putSerializable("category", this@ActionMyCartFragmentToSettingStoreFragment.category as Serializable?)
            }
            putBoolean("gotoFastBuyProductList", this@ActionMyCartFragmentToSettingStoreFragment.gotoFastBuyProductList)
            putBoolean("gotoFastBuyProductDetail", this@ActionMyCartFragmentToSettingStoreFragment.gotoFastBuyProductDetail)
            if (Parcelable::class.java.isAssignableFrom(ProductBean::class.java)) {
                putParcelable("sku", this@ActionMyCartFragmentToSettingStoreFragment.sku as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ProductBean::class.java)) {
                putSerializable("sku", this@ActionMyCartFragmentToSettingStoreFragment.sku as Serializable?)
            }
            putBoolean("fromEditDeliveryAddress", this@ActionMyCartFragmentToSettingStoreFragment.fromEditDeliveryAddress)
        }
}
