package tw.com.rensatix.petpark.ui.product

import androidx.navigation.NavDirections
import tw.com.rensatix.petpark.data.CategoryBean
import tw.com.rensatix.petpark.data.NearStore
import tw.com.rensatix.petpark.data.ProductBean

/**
 * The product list screen's actions (safe-args form), with the members the code calls.
 */
class ProductListFragmentDirections private constructor() {
    companion object {
        fun actionProductListFragmentToProductDetailFragment(product: ProductBean, fromOnlineShopping: Boolean): NavDirections =
            ActionProductListFragmentToProductDetailFragment(product, fromOnlineShopping)

        fun actionProductListFragmentToProductListFragment(category: CategoryBean?, store: NearStore? = null): NavDirections =
            ActionProductListFragmentToProductListFragment(category, store)

        /** The search screen takes only the mode; category and store stay on the list. */
        fun actionProductListFragmentToSearchFragment(category: CategoryBean?, store: NearStore?, fromOnlineShopping: Boolean): NavDirections =
            ActionProductListFragmentToSearchProductFragment(fromOnlineShopping)
    }
}
