/*
 * Shows an error string as the content of an error dialog on the product list fragment.
 */
package tw.com.rensatix.petpark.ui.product

import tw.com.rensatix.petpark.base.BaseBindingFragment

class ProductListMessageShower2(private val fragment: ProductListFragment) : Function1<String, Unit> {
    override fun invoke(error: String) {
        BaseBindingFragment.showErrorDialog(
            fragment,
            content = error
        )
    }
}
