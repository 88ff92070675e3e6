/*
 * Builds the navigation from the home screen to the product detail destination. It packs the
 * product and a fixed fromOnlineShopping flag into a Bundle under the keys "product" and
 * "fromOnlineShopping", so the receiving screen must read those same keys. Equality and hashing
 * cover both values, so two directions for equal products compare equal.
 */
package tw.com.rensatix.petpark.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ProductBean

/**
 * 首頁導向商品詳情頁的導航參數
 */
class ActionHomeFragmentToProductDetailFragment(val product: ProductBean) : NavDirections {
    /**
     * Always true, because no constructor parameter sets it. Every direction built here marks the
     * detail page as opened from online shopping.
     */
    val fromOnlineShopping: Boolean = true

    override val actionId: Int
        get() = R.id.action_homeFragment_to_productDetailFragment

    override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val bundle = Bundle()
            // Checks ProductBean's class at runtime and tries Parcelable first, then Serializable.
            // If the class is neither, reading arguments throws UnsupportedOperationException, so
            // the navigation fails instead of silently dropping the product.
            if (Parcelable::class.java.isAssignableFrom(ProductBean::class.java)) {
                bundle.putParcelable("product", product as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(ProductBean::class.java)) {
                    throw UnsupportedOperationException(
                        ProductBean::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                bundle.putSerializable("product", product as Serializable)
            }
            bundle.putBoolean("fromOnlineShopping", fromOnlineShopping)
            return bundle
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActionHomeFragmentToProductDetailFragment) {
            return false
        }
        if (product != other.product) {
            return false
        }
        return fromOnlineShopping == other.fromOnlineShopping
    }

    override fun hashCode(): Int {
        // Combines the product hash with the flag. For example, a product hash of 10 with true
        // (Boolean hash 1231) gives 10*31+1231 = 1541.
        return product.hashCode() * 31 + fromOnlineShopping.hashCode()
    }

    override fun toString(): String {
        return "ActionHomeFragmentToProductDetailFragment(product=$product, fromOnlineShopping=$fromOnlineShopping)"
    }
}
