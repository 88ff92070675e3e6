package app.cart

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.Glide
import com.evnevo.android.booster.commons.app.BaseApp
import app.image.CornerType
import app.image.RoundedCornersTransform
import app.util3.CommonUtils
import ui.adapter.b_2
import p4.f_2
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.CartItem
import tw.com.rensatix.petpark.databinding.ItemCartBinding
import tw.com.rensatix.petpark.databinding.ItemCartForCheckOutBinding
import w0.h_2
import z3.n_2

class CartCheckoutAdapter : b_2() {

    override fun c(): Int {
        return 1
    }

    override fun d(): Int {
        return R.layout.item_cart_for_check_out
    }

    private val thumbSize = CommonUtils.toPx(BaseApp.instance!!, 5f)
    private val placeholder = h_2.getDrawable(BaseApp.instance!!, R.drawable.placeholder_icons)

    override fun a(helper: BaseViewHolder, item: Any) {
        helper.itemView.run {
            val binding = DataBindingUtil.a<ItemCartForCheckOutBinding>(this)
            val cartItem = item as CartItem
            binding?.run {
                cart = cartItem
                cartItem.prod?.let {
                    productSkuTv.text = BaseApp.instance!!.getString(R.string.product_sku).format(it.sku)
                    Glide.with(binding.picIv).load(it.productPic)
                        .d(n_2.d)
                        .apply(f_2.w(RoundedCornersTransform(thumbSize, CornerType.LEFT)))
                        .l(placeholder)
                        .f(placeholder)
                        .into(binding.picIv)
                }
            }
        }
    }

    override fun b(helper: BaseViewHolder, item: Any, payloads: List<Any>) {
        val cartItem = item as CartItem
        super.b(helper, item, payloads)
        if (payloads.isNotEmpty()) {
            helper.itemView.apply {
                val binding = DataBindingUtil.a<ItemCartBinding>(this)
                binding?.run {
                    when (payloads[0]) {
                        PAYLOAD_BTN_INC, PAYLOAD_BTN_DEC -> {
                            countOfCatTv.text = cartItem.updateQty.toString()
                        }

                        PAYLOAD_TOGGLE_ITEM -> {
                            swiper.correctState()
                        }
                    }
                }
            }
        }
    }

    companion object {

        const val PAYLOAD_BTN_INC = 11
        const val PAYLOAD_BTN_DEC = 12
        const val PAYLOAD_TOGGLE_ITEM = 13
    }
}
