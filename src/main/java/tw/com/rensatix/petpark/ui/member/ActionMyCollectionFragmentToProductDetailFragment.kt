/*
 * Navigation action from the collection list to product detail, sending the product and whether
 * detail was opened from online shopping, which is true unless given.
 */
package tw.com.rensatix.petpark.ui.member

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ProductBean

data class ActionMyCollectionFragmentToProductDetailFragment(
    val product: ProductBean,
    val fromOnlineShopping: Boolean = true,
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_myCollectionFragment_to_productDetailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // The product's class is checked at run time: Parcelable is tried first, so a class
            // that implements both is stored as Parcelable, then Serializable; any other class
            // throws.
            if (Parcelable::class.java.isAssignableFrom(ProductBean::class.java)) {
                bundle.putParcelable("product", product as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ProductBean::class.java)) {
                bundle.putSerializable("product", product as Serializable)
            } else {
                throw UnsupportedOperationException(ProductBean::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            bundle.putBoolean("fromOnlineShopping", fromOnlineShopping)
            return bundle
        }
}
