package tw.com.rensatix.petpark.ui.product

import androidx.navigation.NavDirections

/**
 * The product detail screen's actions (safe-args form), with the members the code calls.
 */
class ProductDetailFragmentDirections private constructor() {
    companion object {
        fun actionProductDetailFragmentToSearchProductFragment(fromOnlineShopping: Boolean): NavDirections =
            ActionProductDetailFragmentToSearchProductFragment(fromOnlineShopping)

        /** toFastShipping opens the cart on the fast pickup tab (index 1), otherwise online (0). */
        fun actionProductDetailFragmentToMyCartFragment(toFastShipping: Boolean): NavDirections =
            ActionProductDetailFragmentToMyCartFragment(if (toFastShipping) 1 else 0)

        fun actionProductDetailFragmentToProductPicDetailFragment(pics: Array<String>, index: Int): NavDirections =
            ActionProductDetailFragmentToProductPicDetailFragment(pics, index)
    }
}
