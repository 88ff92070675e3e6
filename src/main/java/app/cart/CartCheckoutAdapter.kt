/*
 * Renders a cart line in the checkout list as provider view type 1. convert binds the whole row
 * and loads the product thumbnail, while the payload overload refreshes only what a given change
 * touches. Both bind ItemCartForCheckOutBinding to the row view, and the companion holds the
 * payload codes.
 */
package app.cart

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.Glide
import com.evnevo.android.booster.commons.app.BaseApp
import androidx.core.content.ContextCompat
import app.util3.CommonUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.provider.BaseItemProvider
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.CartItem
import tw.com.rensatix.petpark.databinding.ItemCartForCheckOutBinding

class CartCheckoutAdapter : BaseItemProvider<CartItem>() {

    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.item_cart_for_check_out

    /**
     * 5dp in pixels, computed once per adapter from the application context and used as the corner
     * radius.
     */
    private val thumbSize = CommonUtils.dpToPx(BaseApp.instance, 5f)
    /**
     * One drawable serves as both the loading placeholder and the error image.
     */
    private val placeholder = ContextCompat.getDrawable(BaseApp.instance, R.drawable.placeholder_icons)

    override fun convert(helper: BaseViewHolder, item: CartItem) {
        helper.itemView.run {
            val binding = DataBindingUtil.bind<ItemCartForCheckOutBinding>(this)
            val cartItem = item
            binding?.run {
                cart = cartItem
                // The SKU and picture are set only when prod is present; the cart binding is set
                // either way.
                cartItem.prod?.let {
                    productSkuTv.text = BaseApp.instance.getString(R.string.product_sku).format(it.sku)
                    Glide.with(binding.picIv).load(it.productPic)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        // Left corners only.
                        .apply(RequestOptions.bitmapTransform(GranularRoundedCorners(thumbSize.toFloat(), 0f, 0f, thumbSize.toFloat())))
                        .placeholder(placeholder)
                        .error(placeholder)
                        .into(binding.picIv)
                }
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: CartItem, payloads: List<Any>) {
        val cartItem = item
        super.convert(helper, item, payloads)
        // The payload branch acts only when payloads are not empty, and looks at the first payload
        // only.
        if (payloads.isNotEmpty()) {
            helper.itemView.apply {
                val binding = DataBindingUtil.bind<ItemCartForCheckOutBinding>(this)
                binding?.run {
                    when (payloads[0]) {
                        PAYLOAD_BTN_INC, PAYLOAD_BTN_DEC -> {
                            // The checkout row shows "x" plus the quantity through its binding.
                            cart = cartItem
                        }

                        // The checkout row has no swipe menu to put right.
                        PAYLOAD_TOGGLE_ITEM -> {
                        }
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Codes matched against the first payload in the partial convert; an unmatched value
         * leaves the row unchanged.
         */
        const val PAYLOAD_BTN_INC = 11
        const val PAYLOAD_BTN_DEC = 12
        const val PAYLOAD_TOGGLE_ITEM = 13
    }
}
