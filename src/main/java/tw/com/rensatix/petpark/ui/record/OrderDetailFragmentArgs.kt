/*
 * Holds the navigation arguments for the order detail page and rebuilds them from a Bundle.
 * Required keys are checked first, and defaults are applied to the two optional flags.
 */
package tw.com.rensatix.petpark.ui.record

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * 訂單詳情頁參數
 *
 * @param incrementId 訂單代碼
 * @param storeCode 商店代碼
 * @param canBuyAgain 是否可再次購買
 * @param entityId 訂單實體id
 * @param isShowBottomMenu 是否顯示底部選單
 */
data class OrderDetailFragmentArgs(
    val incrementId: String?,
    val storeCode: String,
    val canBuyAgain: Boolean,
    val entityId: Int,
    val isShowBottomMenu: Boolean,
) : NavArgs {

    /**
     * Folds all five fields with multiplier 31, in the order incrementId, storeCode, entityId,
     * canBuyAgain, isShowBottomMenu. A null incrementId contributes 0, so args with equal fields
     * always hash equally.
     */
    override fun hashCode(): Int {
        var result = incrementId?.hashCode() ?: 0
        result = 31 * result + storeCode.hashCode()
        result = 31 * result + entityId
        result = 31 * result + canBuyAgain.hashCode()
        result = 31 * result + isShowBottomMenu.hashCode()
        return result
    }

    override fun toString(): String =
        "OrderDetailFragmentArgs(incrementId=$incrementId, storeCode=$storeCode, entityId=$entityId, canBuyAgain=$canBuyAgain, isShowBottomMenu=$isShowBottomMenu)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderDetailFragmentArgs {
            // The class loader is set before any read so the Bundle can unparcel its values with
            // this app's classes.
            bundle.setClassLoader(OrderDetailFragmentArgs::class.java.classLoader)
            // increment_id must be present as a key, but its value may be null, which matches the
            // nullable property.
            if (!bundle.containsKey("increment_id")) {
                throw IllegalArgumentException("Required argument \"increment_id\" is missing and does not have an android:defaultValue")
            }
            val incrementId: String? = bundle.getString("increment_id")
            if (!bundle.containsKey("store_code")) {
                throw IllegalArgumentException("Required argument \"store_code\" is missing and does not have an android:defaultValue")
            }
            val storeCode: String? = bundle.getString("store_code")
            // store_code must be present and also non-null, so a present key that holds null is
            // rejected here.
            if (storeCode == null) {
                throw IllegalArgumentException("Argument \"store_code\" is marked as non-null but was passed a null value.")
            }
            // entity_id is only checked for presence. getInt then reads it and yields 0 if the
            // stored value is not an Int.
            if (!bundle.containsKey("entity_id")) {
                throw IllegalArgumentException("Required argument \"entity_id\" is missing and does not have an android:defaultValue")
            }
            // Absent optional flags take defaults: canBuyAgain becomes true and isShowBottomMenu
            // becomes false. For example, a Bundle holding only the three required keys gives
            // canBuyAgain=true and isShowBottomMenu=false.
            return OrderDetailFragmentArgs(
                incrementId,
                storeCode,
                if (bundle.containsKey("canBuyAgain")) bundle.getBoolean("canBuyAgain") else true,
                bundle.getInt("entity_id"),
                if (bundle.containsKey("isShowBottomMenu")) bundle.getBoolean("isShowBottomMenu") else false
            )
        }
    }
}
