/*
 * Builds the menu item adapter for the fast shopping fragment and routes its item clicks to a
 * dispatching listener bound to that fragment.
 */
package tw.com.rensatix.petpark.ui.shopping

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import tw.com.rensatix.petpark.data.MenuItem
import tw.com.rensatix.petpark.databinding.ItemChooseMenuBinding
import tw.com.rensatix.petpark.ui.message.DispatchingListener
import tw.com.rensatix.petpark.ui.shopping.adapter.ChooseMenuItemAdapter

class ChooseMenuAdapterFactory(private val fragment: FastShoppingFragment) :
    Function0<BaseQuickAdapter<MenuItem, BaseDataBindingHolder<ItemChooseMenuBinding>>> {
    override fun invoke(): BaseQuickAdapter<MenuItem, BaseDataBindingHolder<ItemChooseMenuBinding>> {
        // Each call creates a new ChooseMenuItemAdapter, and each one gets its own listener
        // instance.
        return ChooseMenuItemAdapter().apply {
            // the shared listener picks its click handling by the given case number
            setOnItemClickListener(DispatchingListener(fragment, 7))
        }
    }
}
