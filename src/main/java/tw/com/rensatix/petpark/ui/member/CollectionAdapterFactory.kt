/*
 * Builds the collection-page product adapter and wires its click handling to the owning fragment.
 * A tap on a row navigates with that row's product, and taps on two child views inside a row go to
 * a separate child-click listener.
 */
package tw.com.rensatix.petpark.ui.member

import androidx.privacysandbox.ads.adservices.java.internal.a_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.databinding.ItemProductForCollectionBinding
import tw.com.rensatix.petpark.ui.member.adapter.CollectionProductAdapter

class CollectionAdapterFactory(private val fragment: MyCollectionFragment) :
    Function0<BaseQuickAdapter<ProductBean, BaseDataBindingHolder<ItemProductForCollectionBinding>>> {
    override fun invoke(): BaseQuickAdapter<ProductBean, BaseDataBindingHolder<ItemProductForCollectionBinding>> {
        // A new adapter is created on each call, so each call also registers a new set of
        // listeners.
        return CollectionProductAdapter().apply {
            // A tap on a product opens its detail page.
            setOnItemClickListener { _, _, position ->
                NavigationHelper.findNavController(fragment)
                    .navigate(ActionMyCollectionFragmentToProductDetailFragment(getItem(position)))
            }
            // The library fires child-click callbacks only for view ids registered here, so a new
            // tappable view in the item layout must be added to this list.
            addChildClickViewIds(
                R.id.other_iv,
                R.id.add_to_cart_iv
            )
            // The child-click listener gets both this adapter and the fragment, so it can read the
            // tapped item and act through the fragment.
            setOnItemChildClickListener(a_2(24, this, fragment))
        }
    }
}
