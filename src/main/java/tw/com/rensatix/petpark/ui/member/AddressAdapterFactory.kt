/*
 * Builds the address list adapter for AddressListFragment each time it is invoked, so it can be
 * passed wherever a no-argument adapter supplier is expected; taps on the edit icon go to a_2 with
 * the fragment and the new adapter.
 */
package tw.com.rensatix.petpark.ui.member

import androidx.privacysandbox.ads.adservices.java.internal.a_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.AddressBean
import tw.com.rensatix.petpark.databinding.ItemAddressBinding
import tw.com.rensatix.petpark.ui.member.adapter.AddressAdapter

class AddressAdapterFactory(
    val fragment: AddressListFragment
) : () -> BaseQuickAdapter<AddressBean, BaseDataBindingHolder<ItemAddressBinding>> {

    override fun invoke(): BaseQuickAdapter<AddressBean, BaseDataBindingHolder<ItemAddressBinding>> {
        val adapter = AddressAdapter()
        // the number picks the handler inside the shared listener class
        adapter.setOnItemClickListener { _, _, _ -> }
        // The child click listener below only receives clicks from views registered here.
        adapter.addChildClickViewIds(R.id.modify_iv)
        adapter.setOnItemChildClickListener(a_2(21, fragment, adapter))
        return adapter
    }
}
