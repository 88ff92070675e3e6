/*
 * Navigation action to the product detail destination that passes a ProductBean under "product"
 * together with the fromOnlineShopping flag. The arguments getter builds a new Bundle each time it
 * is read.
 */
package app.layoutnames

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ProductBean

data class ProductDetailAction(
    val product: ProductBean,
    val fromOnlineShopping: Boolean
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_global_productDetailFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable wins when ProductBean implements both interfaces. If it implements
            // neither, the throw below fires before the flag is ever added.
            if (Parcelable::class.java.isAssignableFrom(ProductBean::class.java)) {
                result.putParcelable("product", this.product as Parcelable) 
            } else if (Serializable::class.java.isAssignableFrom(ProductBean::class.java)) {
                result.putSerializable("product", this.product as Serializable) 
            } else { 
                throw UnsupportedOperationException(ProductBean::class.java.name + " must implement Parcelable or Serializable or must be an Enum.") 
            }
            result.putBoolean("fromOnlineShopping", this.fromOnlineShopping)
            return result
        }

    override fun toString(): String =
        "ActionGlobalProductDetailFragment(product=$product, fromOnlineShopping=$fromOnlineShopping)"
}
