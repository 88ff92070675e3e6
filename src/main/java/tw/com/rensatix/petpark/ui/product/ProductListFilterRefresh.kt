/*
 * Runs after the product list filter changes: it switches the filter icon to show whether any
 * attributes are selected, then reloads the list from page one.
 */
package tw.com.rensatix.petpark.ui.product

import kotlin.jvm.internal.Lambda
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.databinding.FragmentProductListBinding

class ProductListFilterRefresh(private val owner: ProductListFragment) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        (owner.binding as FragmentProductListBinding).filterIv.setImageResource(
            if (!owner.viewModel.selectedAttributeMap.isNullOrEmpty()) R.drawable.ic_filter_with_options_white else R.drawable.ic_filter_with_white
        )
        // The page goes back to 1 before loading, and LiveData's setValue stores it at once, so
        // the value read on the next line is 1.
        owner.viewModel.page.setValue(1)
        owner.loadPage(owner.viewModel.page.value!!)
    }
}
