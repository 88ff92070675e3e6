package tw.com.rensatix.petpark.ui.member

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.dispatch2.DelegatingCallback
import java.io.Serializable
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.TapCreditCardBean
import tw.com.rensatix.petpark.databinding.ItemCreditCardBinding
import tw.com.rensatix.petpark.ui.member.adapter.CreditCardAdapter

class CreditCardAdapterFactory(
    private val fragment: CreditCardListFragment
) :
    Function0<BaseQuickAdapter<TapCreditCardBean, BaseDataBindingHolder<ItemCreditCardBinding>>>,
    Serializable {

    /**
     * Builds a new CreditCardAdapter on each call. Only taps on delete_iv are routed as child
     * clicks, to a DelegatingCallback holding the fragment and 26.
     */
    override fun invoke(): BaseQuickAdapter<TapCreditCardBean, BaseDataBindingHolder<ItemCreditCardBinding>> {
        val adapter = CreditCardAdapter()
        adapter.addChildClickViewIds(R.id.delete_iv)
        adapter.setOnItemChildClickListener(
            DelegatingCallback(
                this.fragment,
                26
            )
        )
        return adapter
    }
}
