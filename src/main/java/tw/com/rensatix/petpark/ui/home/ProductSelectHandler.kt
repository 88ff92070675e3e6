/*
 * Opens product detail for a selected product, but only when the product is non-null and the
 * current destination is home. Null selections and calls made while another screen is showing are
 * ignored.
 */
package tw.com.rensatix.petpark.ui.home

import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ProductBean

/**
 * 商品選擇處理
 */
class ProductSelectHandler(private val fragment: HomeFragment) : Function1<ProductBean?, Unit> {
    override fun invoke(bean: ProductBean?) {
        if (bean != null) {
            if (NavigationHelper.findNavController(fragment).currentDestination?.id == R.id.homeFragment) {
                val controller = NavigationHelper.findNavController(fragment)
                // The direction puts the product into the Bundle and fixes fromOnlineShopping to
                // true.
                controller.navigate(ActionHomeFragmentToProductDetailFragment(bean))
            }
        }
    }
}
