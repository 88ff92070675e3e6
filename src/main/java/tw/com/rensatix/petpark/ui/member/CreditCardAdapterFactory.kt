package tw.com.rensatix.petpark.ui.member

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import androidx.core.content.ContextCompat
import com.kongzue.dialogx.dialogs.CustomDialog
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
     * clicks, which open the delete confirmation.
     */
    override fun invoke(): BaseQuickAdapter<TapCreditCardBean, BaseDataBindingHolder<ItemCreditCardBinding>> {
        val adapter = CreditCardAdapter()
        adapter.addChildClickViewIds(R.id.delete_iv)
        // A tap on delete asks for confirmation before the card is removed.
        adapter.setOnItemChildClickListener { quickAdapter, view, position ->
            CustomDialog.show(DeleteCreditCardDialogBinder(view, quickAdapter, position, fragment))
                .setCancelable(true)
                .setAlign(CustomDialog.ALIGN.CENTER)
                .setMaskColor(ContextCompat.getColor(view.context, R.color.black30))
        }
        return adapter
    }
}
