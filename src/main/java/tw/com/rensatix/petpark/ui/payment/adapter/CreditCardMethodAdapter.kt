/*
 * Binds saved credit cards into payment-method rows, each with a radio image marking the chosen
 * card. A full bind sets the card on the row's data binding and picks the indicator, while a
 * payload bind redraws only the indicator. Selection state lives in each item's isChecked flag,
 * not in the adapter, so callers update items and then notify.
 */
package tw.com.rensatix.petpark.ui.payment.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.module.LoadMoreModule
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.TapCreditCardBean
import tw.com.rensatix.petpark.databinding.ItemCreditCardPayemntMethodBinding
import util.hideView
import util.showView

class CreditCardMethodAdapter : BaseQuickAdapter<TapCreditCardBean,BaseViewHolder>(R.layout.item_credit_card_payemnt_method),LoadMoreModule{
    // Only card rows are bound; the add-new footer keeps a plain holder (it is no binding layout).
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Attaching the binding here lets both convert paths fetch it with getBinding; a view with
        // no binding makes them return early.
        DataBindingUtil.bind<ItemCreditCardPayemntMethodBinding>(viewHolder.itemView)
    }

    override fun convert(
        holder: BaseViewHolder,
        item: TapCreditCardBean
    ) {
        with(holder.getBinding<ItemCreditCardPayemntMethodBinding>() ?: return){
            card = item
            // A single card needs no selection indicator
            if(data.size == 1){
                cbIv.hideView()
            }else{
                cbIv.showView()
                // A null flag counts as unchecked: true shows ic_radio_checked, while null or
                // false shows ic_radio_uncheck.
                val isChecked = item.isChecked == true
                cbIv.setImageResource(
                    if (isChecked)
                        R.drawable.ic_radio_checked
                    else
                        R.drawable.ic_radio_uncheck)
            }
        }
    }

    override fun convert(
        holder: BaseViewHolder,
        item: TapCreditCardBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        // Card text is left as bound before; with three cards and only the second flagged, a
        // payload notify shows one checked and two unchecked radios.
        if (payloads.isNotEmpty()) {
            with(holder.getBinding<ItemCreditCardPayemntMethodBinding>() ?: return) {
                when{
                    data.size == 1 ->{
                        cbIv.hideView()
                    }
                    else ->{
                        cbIv.showView()
                        val isChecked = item.isChecked == true
                        cbIv.setImageResource(
                            if (isChecked)
                                R.drawable.ic_radio_checked
                            else
                                R.drawable.ic_radio_uncheck
                        )
                    }
                }

            }
        }

    }

}
