package tw.com.rensatix.petpark.ui.member

import app.layoutnames.ProductDetailAction
import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.data.ProductBean

class ProductNavigationCallback(
    val fragment: BoughtProductsOnlineFragment
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // Null or non-ProductBean values are ignored, so nothing is navigated.
        val bean = value as? ProductBean
        if (bean != null) {
            NavigationHelper.findNavController(fragment).navigate(
                ProductDetailAction(bean, true)
            )
        }
    }
}
