/*
 * Opens the product detail screen for a tapped item: invoke casts the argument to ProductBean and,
 * if it is present, navigates the fragment's NavController with a ProductDetailAction carrying the
 * product and isOnlineShopping.
 */
package tw.com.rensatix.petpark.base

import androidx.databinding.ViewDataBinding
import navcontrol.NavigationHelper
import app.layoutnames.ProductDetailAction
import tw.com.rensatix.petpark.data.ProductBean

/**
 * Product选择回调。
 *
 * 点击商品后导航到商品详情页。
 *
 * @param fragment 来源Fragment，用于NavigationHelper获取NavController
 * @param isOnlineShopping 是否线上购物
 */
class ProductSelectLambda(
    private val fragment: BaseBindingFragment<*>,
    private val isOnlineShopping: Boolean) : (Any?) -> Unit {

    override fun invoke(product: Any?) {
        (product as ProductBean?)?.let {
            val navController = NavigationHelper.findNavController(fragment)
            navController.navigate(
                ProductDetailAction(it, isOnlineShopping)
            )
        }
    }
}
