/*
 * Navigation directions from the fast shopping screen to the product detail screen, carrying the
 * chosen product and a from-online-shopping flag. The arguments bundle is built anew on each read,
 * with the product under "product" and the flag under "fromOnlineShopping".
 */
package tw.com.rensatix.petpark.ui.shopping

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ProductBean

data class FastShoppingToProductDetailAction(
    val product: ProductBean,
    val fromOnlineShopping: Boolean
) : NavDirections {
    override val actionId: Int = R.id.action_fastShoppingFragment_to_productDetailFragment

    @Suppress("CheckResult")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The product is stored as a Parcelable when its class implements Parcelable,
            // otherwise as a Serializable. If it implements neither, reading arguments throws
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

            // The flag is written only after the product has been stored, so a throw above leaves
            // no bundle at all.
            result.putBoolean("fromOnlineShopping", this.fromOnlineShopping)
            return result
        }

    override fun toString(): String =
        "ActionFastShoppingFragmentToProductDetailFragment(product=" + product +
                ", fromOnlineShopping=" + fromOnlineShopping + ")"
}
