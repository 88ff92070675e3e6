/*
 * Fills each bought-product row with a name, a picture, an out-of-stock badge and a price. Each
 * field is derived from the StoreOrderBuyProduct passed to convert. Glide loads the picture
 * through the Context given to the constructor. Rows without a usable product fall back to the
 * no_sale_iv image and a hidden badge. Every visibility and image is set on both branches because
 * recycled holders keep the previous row's state.
 */
package tw.com.rensatix.petpark.ui.member.adapter

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.bridge2.CommonHelpers.setConcatenatedText
import com.chad.library.adapter.base.module.LoadMoreModule as AdapterModule
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.StoreOrderBuyProduct
import tw.com.rensatix.petpark.databinding.ItemBoughtProductStoreBinding

class BoughtProductsStoreItemAdapter(val mContext: Context) :
    BaseQuickAdapter<StoreOrderBuyProduct, BaseDataBindingHolder<ItemBoughtProductStoreBinding>>(
        R.layout.item_bought_product_store
    ), AdapterModule {
    public override fun convert(
        holder: BaseDataBindingHolder<ItemBoughtProductStoreBinding>,
        item: StoreOrderBuyProduct
    ) {
        val binding = holder.dataBinding
        binding?.apply {
            productNameTv.text = item.displayName
            // A product counts as usable only if it exists and has a non-empty sku. A null product
            // or an empty sku both take the fallback branch.
            if (item.product != null && !item.product?.sku.isNullOrEmpty()) {
                // Comparing to true treats a null result from the safe call as "not out of stock".
                if (item.product?.isOOS() == true) {
                    oosIv.visibility = View.VISIBLE
                } else {
                    oosIv.visibility = View.GONE
                }
                // Placeholder and error are both no_sale_iv, so a slow load, a failed load and a
                // null productPic all show the same image.
                Glide.with(mContext).load(item.product?.productPic)
                    .placeholder(R.drawable.no_sale_iv)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.drawable.no_sale_iv)
                    .into(picIv)
            } else {
                // The badge is hidden explicitly here, because a recycled view may still show it
                // from an earlier out-of-stock row.
                oosIv.visibility = View.GONE
                Glide.with(mContext).load(R.drawable.no_sale_iv)
                    .placeholder(R.drawable.no_sale_iv)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.drawable.no_sale_iv)
                    .into(picIv)
            }

            // A null or empty price is shown as the literal text "$0". Kotlin leaves a "$"
            // followed by a digit untemplated.
            if (item.displayPrice.isNullOrEmpty()) {
                priceTv.text = "$0"
            } else {
                val price = item.displayPrice
                // "$" and the price are passed separately to setConcatenatedText, which writes the
                // result into priceTv.
                setConcatenatedText("$", price, priceTv)
            }
        }
    }

}
