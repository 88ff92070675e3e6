/*
 * Opens the product list for a category from product detail. It builds the list's argument Bundle
 * by hand, with the same keys as the generated list-to-list action, then closes the wait dialog.
 */
package tw.com.rensatix.petpark.ui.product

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.CategoryBean
import tw.com.rensatix.petpark.data.NearStore

class ProductDetailToProductListLambda(
  private val `receiver`: ProductDetailFragment
) : Function1<CategoryBean?, Unit> {
  public override fun invoke(it: CategoryBean?) {
    val productListBundle: Bundle = Bundle()
    // The flag is taken from this fragment's own arguments, not fixed to true as in the generated
    // list-to-list action.
    productListBundle.putBoolean("fromOnlineShopping", `receiver`.navArgs.fromOnlineShopping)
    if (Parcelable::class.java.isAssignableFrom(CategoryBean::class.java)) {
      productListBundle.putParcelable("category", it as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CategoryBean::class.java)) {
      productListBundle.putSerializable("category", it as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(NearStore::class.java)) {
      // The store key is always written with null, so the list is filtered by category only.
      productListBundle.putParcelable("store", null as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(NearStore::class.java)) {
      productListBundle.putSerializable("store", null as Serializable?)
    }
    val navController = NavigationHelper.findNavController(`receiver`)
    // This navigates by destination ID, not by an action, and passes no NavOptions.
    navController.navigate(R.id.productListFragment, productListBundle, null)
    // The wait dialog is dismissed only after navigate returns.
    `receiver`.dismissWaitDialog()
  }
}
