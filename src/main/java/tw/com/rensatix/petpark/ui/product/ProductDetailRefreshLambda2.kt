/*
 * Ignores the string it receives and asks the product detail fragment to reload price information,
 * passing true.
 */
package tw.com.rensatix.petpark.ui.product

import kotlin.jvm.internal.Lambda

class ProductDetailRefreshLambda2(private val owner: ProductDetailFragment) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(it: String) {
        owner.loadPriceInfo(true)
    }
}
