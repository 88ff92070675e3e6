package tw.com.rensatix.petpark.ui.product

import kotlin.jvm.internal.Lambda
import tw.com.rensatix.petpark.R

/**
 * Shows a message string in an alert dialog with the orange information icon on the product list
 * fragment.
 */
class ProductListMessageToast(private val owner: ProductListFragment) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(it: String) {
        owner.showAlertDialog(R.drawable.ic_information_orange, it)
    }
}
