/*
 * Supplies the online shopping fragment's menu adapter factory, building a menu item adapter whose
 * item clicks go back to that fragment through a dispatching listener.
 */
package tw.com.rensatix.petpark.ui.shopping

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import tw.com.rensatix.petpark.data.MenuItem
import tw.com.rensatix.petpark.databinding.ItemChooseMenuBinding
import tw.com.rensatix.petpark.ui.message.DispatchingListener
import tw.com.rensatix.petpark.ui.shopping.adapter.ChooseMenuItemAdapter

class ChooseMenuAdapterFactory2(
    fragment: ShoppingOnlineFragment
) : Function0<BaseQuickAdapter<MenuItem, BaseDataBindingHolder<ItemChooseMenuBinding>>> {
    private val fragment = fragment
    override fun invoke(): BaseQuickAdapter<MenuItem, BaseDataBindingHolder<ItemChooseMenuBinding>> {
        val adapter = ChooseMenuItemAdapter()
        // Each invoke builds a new adapter, so the listener attached here belongs only to the
        // instance returned below, and each adapter is wired before it is handed out.
        adapter.setOnItemClickListener(
            DispatchingListener(
                fragment,
                8
            )
        )
        return adapter
    }}
