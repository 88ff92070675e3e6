/*
 * Holds the nine navigation arguments of the store settings screen and converts them to and from a
 * Bundle. Every argument is optional. Objects default to null and flags to false, both in the
 * constructors and when a key is missing from the Bundle. toBundle writes every key whose value
 * type is supported, so passing its result to fromBundle gives back an equal instance. fromBundle
 * also accepts bundles that hold only some of the keys.
 */
package tw.com.rensatix.petpark.ui.shopping

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import tw.com.rensatix.petpark.data.CategoryBean
import tw.com.rensatix.petpark.data.ContentDataList
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.data.StoreBean

/**
 * SettingStoreFragment 的導航引數類別
 *
 * @property contentData 內容資料
 * @property fromCheckOut 是否從結帳頁面進入
 * @property store 選取的門市
 * @property resetStore 是否重置門市選擇
 * @property category 選取的類別
 * @property gotoFastBuyProductList 是否前往快速購買商品列表
 * @property gotoFastBuyProductDetail 是否前往快速購買商品詳情
 * @property sku 商品 SKU
 * @property fromEditDeliveryAddress 是否從編輯配送地址進入
 */
data class SettingStoreFragmentArgs(
    val contentData: ContentDataList? = null,
    val fromCheckOut: Boolean = false,
    val store: StoreBean? = null,
    val resetStore: Boolean = false,
    val category: CategoryBean? = null,
    val gotoFastBuyProductList: Boolean = false,
    val gotoFastBuyProductDetail: Boolean = false,
    val sku: ProductBean? = null,
    val fromEditDeliveryAddress: Boolean = false
) : NavArgs {

    // 次要建構子：其餘引數使用預設值
    constructor(
        contentData: ContentDataList?,
        category: CategoryBean?,
        gotoFastBuyProductList: Boolean,
        gotoFastBuyProductDetail: Boolean,
        sku: ProductBean?
    ) : this(
        contentData = contentData,
        fromCheckOut = false,
        store = null,
        resetStore = false,
        category = category,
        gotoFastBuyProductList = gotoFastBuyProductList,
        gotoFastBuyProductDetail = gotoFastBuyProductDetail,
        sku = sku,
        fromEditDeliveryAddress = false
    )

    /**
     * 將引數寫入 Bundle
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // The keys are named after the properties. Booleans are always written. Object keys are
        // written even when their value is null, and fromBundle reads such a key back as null.
        val bundle = Bundle()
        // Parcelable is tested first, so a class that implements both is written as Parcelable. If
        // ContentDataList is neither, the key is skipped here without an error. A skipped key
        // reads back as null.
        if (Parcelable::class.java.isAssignableFrom(ContentDataList::class.java)) {
            bundle.putParcelable("contentData", contentData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ContentDataList::class.java)) {
            bundle.putSerializable("contentData", contentData as Serializable?)
        }
        bundle.putBoolean("fromCheckOut", fromCheckOut)
        // Uses the same two-step check as contentData. A null store is written as a null entry,
        // which still counts for containsKey.
        if (Parcelable::class.java.isAssignableFrom(StoreBean::class.java)) {
            bundle.putParcelable("store", store as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(StoreBean::class.java)) {
            bundle.putSerializable("store", store as Serializable?)
        }
        bundle.putBoolean("resetStore", resetStore)
        if (Parcelable::class.java.isAssignableFrom(CategoryBean::class.java)) {
            bundle.putParcelable("category", category as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CategoryBean::class.java)) {
            bundle.putSerializable("category", category as Serializable?)
        }
        bundle.putBoolean("gotoFastBuyProductList", gotoFastBuyProductList)
        bundle.putBoolean("gotoFastBuyProductDetail", gotoFastBuyProductDetail)
        // Follows the same Parcelable-then-Serializable order for ProductBean.
        if (Parcelable::class.java.isAssignableFrom(ProductBean::class.java)) {
            bundle.putParcelable("sku", sku as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProductBean::class.java)) {
            bundle.putSerializable("sku", sku as Serializable?)
        }
        bundle.putBoolean("fromEditDeliveryAddress", fromEditDeliveryAddress)
        return bundle
    }

    companion object {
        /**
         * 從 Bundle 讀取引數
         */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): SettingStoreFragmentArgs {
            // Set before reading, so the four custom object types can be unmarshalled from a
            // parceled Bundle.
            bundle.setClassLoader(SettingStoreFragmentArgs::class.java.classLoader)
            val contentData: ContentDataList?
            if (bundle.containsKey("contentData")) {
                // The type check runs only when the key is present. A bundle without contentData
                // therefore never throws here, even if the class is unsupported.
                if (!Parcelable::class.java.isAssignableFrom(ContentDataList::class.java) &&
                    !Serializable::class.java.isAssignableFrom(ContentDataList::class.java)
                ) {
                    throw UnsupportedOperationException(
                        ContentDataList::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // bundle.get is deprecated on newer API levels, hence the suppression. The cast
                // throws ClassCastException if another type was stored under this key.
                contentData = bundle.get("contentData") as ContentDataList?
            } else {
                contentData = null
            }
            // getBoolean alone would also return false for a missing key. The containsKey guard
            // spells out that default.
            val fromCheckOut =
                if (bundle.containsKey("fromCheckOut")) bundle.getBoolean("fromCheckOut") else false
            val store: StoreBean?
            if (bundle.containsKey("store")) {
                if (!Parcelable::class.java.isAssignableFrom(StoreBean::class.java) &&
                    !Serializable::class.java.isAssignableFrom(StoreBean::class.java)
                ) {
                    throw UnsupportedOperationException(
                        StoreBean::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A present key holding null gives null, the same as a missing key.
                store = bundle.get("store") as StoreBean?
            } else {
                store = null
            }
            val resetStore =
                if (bundle.containsKey("resetStore")) bundle.getBoolean("resetStore") else false
            val category: CategoryBean?
            if (bundle.containsKey("category")) {
                if (!Parcelable::class.java.isAssignableFrom(CategoryBean::class.java) &&
                    !Serializable::class.java.isAssignableFrom(CategoryBean::class.java)
                ) {
                    throw UnsupportedOperationException(
                        CategoryBean::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                category = bundle.get("category") as CategoryBean?
            } else {
                category = null
            }
            val gotoFastBuyProductList =
                if (bundle.containsKey("gotoFastBuyProductList")) bundle.getBoolean("gotoFastBuyProductList") else false
            val gotoFastBuyProductDetail =
                if (bundle.containsKey("gotoFastBuyProductDetail")) bundle.getBoolean("gotoFastBuyProductDetail") else false
            // sku starts as null and stays null when the key is missing, which matches the if/else
            // pattern of the other objects.
            var sku: ProductBean? = null
            if (bundle.containsKey("sku")) {
                if (!Parcelable::class.java.isAssignableFrom(ProductBean::class.java) &&
                    !Serializable::class.java.isAssignableFrom(ProductBean::class.java)
                ) {
                    throw UnsupportedOperationException(
                        ProductBean::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                sku = bundle.get("sku") as ProductBean?
            }
            // A missing key gives false, the same default as the primary constructor.
            val fromEditDeliveryAddress =
                if (bundle.containsKey("fromEditDeliveryAddress")) bundle.getBoolean("fromEditDeliveryAddress") else false
            // These positional arguments must follow the primary constructor's order. The four
            // Booleans would swap silently if reordered, because their types cannot tell them
            // apart.
            return SettingStoreFragmentArgs(
                contentData,
                fromCheckOut,
                store,
                resetStore,
                category,
                gotoFastBuyProductList,
                gotoFastBuyProductDetail,
                sku,
                fromEditDeliveryAddress
            )
        }
    }
}
