/*
 * Packages a product and an online-shopping flag as the Navigation arguments for the action from
 * the block data list screen to the product detail screen. A new Bundle is built each time
 * arguments is read.
 */
package tw.com.rensatix.petpark.ui.shopping

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ProductBean

data class ActionBlockDataListFragmentToProductDetailFragment(
    val product: ProductBean,
    val fromOnlineShopping: Boolean
) : NavDirections {
    override val actionId: Int get() {
        return R.id.action_blockDataListFragment_to_productDetailFragment
    }

    override val arguments: Bundle get() {
        return Bundle().apply {
            // The check tests ProductBean's declared class rather than the instance, so every
            // product takes the same branch. Parcelable is chosen when the class implements both
            // interfaces.
            if (Parcelable::class.java.isAssignableFrom(ProductBean::class.java)) {
                putParcelable("product", this@ActionBlockDataListFragmentToProductDetailFragment.product as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ProductBean::class.java)) {
                putSerializable("product", this@ActionBlockDataListFragmentToProductDetailFragment.product as Serializable)
            } else {
                throw UnsupportedOperationException(ProductBean::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            putBoolean("fromOnlineShopping", this@ActionBlockDataListFragmentToProductDetailFragment.fromOnlineShopping)
        }
    }

}
