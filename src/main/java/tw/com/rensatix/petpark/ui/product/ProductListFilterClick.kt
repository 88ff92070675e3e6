package tw.com.rensatix.petpark.ui.product

import kotlin.jvm.internal.Lambda
import tw.com.rensatix.petpark.databinding.FragmentProductListBinding

/**
 * Ignores the list it receives and simulates a tap on the product list's filter icon, so that
 * icon's own click handling runs again.
 */
class ProductListFilterClick(private val owner: ProductListFragment) : Lambda<Unit>(1), Function1<List<*>, Unit> {
    override fun invoke(it: List<*>) {
        (owner.binding as FragmentProductListBinding).filterIv.performClick()
    }
}
