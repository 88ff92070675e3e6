/*
 * Navigation directions from the online shopping screen to the product detail screen, carrying the
 * chosen product and a from-online-shopping flag. The arguments bundle is rebuilt on each read,
 * with the product under "product" and the flag under "fromOnlineShopping".
 */
package tw.com.rensatix.petpark.ui.shopping

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ProductBean

data class OnlineShoppingToProductDetailAction(
    val product: ProductBean,
    val fromOnlineShopping: Boolean
) : NavDirections {
    override val actionId: Int = R.id.action_shoppingOnlineFragment_to_productDetailFragment

    @Suppress("CheckResult")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The product is stored as a Parcelable if its class implements Parcelable, otherwise
            // as a Serializable. A class implementing neither makes reading arguments throw
            // UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(ProductBean::class.java)) {
                result.putParcelable("product", this.product as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ProductBean::class.java)) {
                result.putSerializable("product", this.product as Serializable)
            } else {
                throw UnsupportedOperationException(
                    ProductBean::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            // The flag is written last, after the product has been stored, under the same key the
            // detail screen reads for both origins.
            result.putBoolean("fromOnlineShopping", this.fromOnlineShopping)
            return result
        }

    override fun toString(): String =
        "ActionShoppingOnlineFragmentToProductDetailFragment(product=" + product +
                ", fromOnlineShopping=" + fromOnlineShopping + ")"
}
