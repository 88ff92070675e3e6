/*
 * Opens product detail when a search result is tapped, passing on the search screen's
 * online-shopping flag.
 */
package tw.com.rensatix.petpark.ui.product

import androidx.navigation.NavDestination
import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ProductBean

class SearchProductFragmentProductClickLambda(
  private val `receiver`: SearchProductFragment
) : Function1<ProductBean?, Unit> {
  public override fun invoke(productBean: ProductBean?) {
    // A null product does nothing.
    if (productBean != null) {
      val currentDestination: NavDestination? = NavigationHelper.findNavController(`receiver`).currentDestination
      // Navigation happens only while the search screen is the current destination. Otherwise a
      // second tap after leaving would run an action the new destination does not define, and
      // navigate would throw.
      if ((currentDestination != null &&
          currentDestination.id == R.id.searchProductFragment)) {
        NavigationHelper.findNavController(`receiver`).navigate(ActionSearchProductFragmentToProductDetailFragment(productBean, `receiver`.args.fromOnlineShopping))
      }
    }
  }
}
