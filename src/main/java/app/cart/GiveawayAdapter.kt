/*
 * Shows a giveaway promotion row. viewType chooses between a layout and binding that show promo
 * and count, and a checkout variant that shows promo alone. Both variants report item view type 2.
 */
package app.cart

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.CartItem
import tw.com.rensatix.petpark.databinding.ItemGiveawayBinding
import tw.com.rensatix.petpark.databinding.ItemGiveawayForCheckoutBinding

class GiveawayAdapter(
    private val viewType: Int
) : BaseItemProvider<CartItem>() {

    override val layoutId: Int get() {
        return when (viewType) {
            1 -> R.layout.item_giveaway
            else -> R.layout.item_giveaway_for_checkout
        }
    }

    override val itemViewType: Int get() {
        return when (viewType) {
            1 -> 2
            else -> 2
        }
    }

    override fun convert(helper: BaseViewHolder, item: CartItem) {
        helper.itemView.run {
            // Only viewType 0 takes the checkout binding; any other value binds
            // ItemGiveawayBinding and also passes qty as count.
            when (viewType) {
                0 -> {
                    DataBindingUtil.bind<ItemGiveawayForCheckoutBinding>(this)?.apply {
                        promo = item.extension_attributes?.amasty_promo
                    }
                }

                else -> {
                    DataBindingUtil.bind<ItemGiveawayBinding>(this)?.apply {
                        promo = item.extension_attributes?.amasty_promo
                        count = item.qty
                    }
                }
            }
        }
    }
}
