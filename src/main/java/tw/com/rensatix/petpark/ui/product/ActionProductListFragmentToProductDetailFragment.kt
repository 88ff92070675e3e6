package tw.com.rensatix.petpark.ui.product

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ProductBean

/**
 * Navigation action from the product list to product detail, carrying the product and the
 * online-shopping flag. Each read of arguments builds a new Bundle.
 */
data class ActionProductListFragmentToProductDetailFragment(val product:
    ProductBean, val fromOnlineShopping: Boolean) : NavDirections {
  public override val actionId: Int = R.id.action_productListFragment_to_productDetailFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The Parcelable check comes first, so a ProductBean that is both Parcelable and
      // Serializable is stored as a Parcelable.
      if (Parcelable::class.java.isAssignableFrom(ProductBean::class.java)) {
        result.putParcelable("product", this.product as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ProductBean::class.java)) {
        result.putSerializable("product", this.product as Serializable)
      } else {
        // If ProductBean is neither type, reading arguments throws instead of returning a Bundle.
        throw UnsupportedOperationException(ProductBean::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("fromOnlineShopping", this.fromOnlineShopping)
      return result
    }
}
