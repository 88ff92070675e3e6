package app.cart

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import ui.adapter.b_2
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.CartItem
import tw.com.rensatix.petpark.databinding.ItemGiveawayBinding
import tw.com.rensatix.petpark.databinding.ItemGiveawayForCheckoutBinding

class GiveawayAdapter(
    private val viewType: Int
) : b_2() {

    override fun d(): Int {
        return when (viewType) {
            1 -> R.layout.item_giveaway
            else -> R.layout.item_giveaway_for_checkout
        }
    }

    override fun c(): Int {
        return when (viewType) {
            1 -> 2
            else -> 2
        }
    }

    override fun a(helper: BaseViewHolder, item: Any) {
        helper.itemView.run {
            val item = item as CartItem
            when (viewType) {
                0 -> {
                    DataBindingUtil.a<ItemGiveawayForCheckoutBinding>(this)?.apply {
                        promo = item.extension_attributes?.amasty_promo
                    }
                }

                else -> {
                    DataBindingUtil.a<ItemGiveawayBinding>(this)?.apply {
                        promo = item.extension_attributes?.amasty_promo
                        count = item.qty
                    }
                }
            }
        }
    }
}
