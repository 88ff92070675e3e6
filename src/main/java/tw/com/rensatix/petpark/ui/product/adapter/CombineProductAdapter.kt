/*
 * Binds each combination row: it loads the row's banner with rounded top corners, stores the row's
 * category id on the banner for clicks, and fills a nested CombineSubProductAdapter with the row's
 * products. Every click is routed to callback.owner, cast to HomeFragment. A banner click loads a
 * category. A product click loads the product by SKU and passes it to ProductSelectHandler. The
 * add-to-cart icon either loads details first or adds to cart directly. A bind with payloads only
 * refreshes the nested list.
 */
package tw.com.rensatix.petpark.ui.product.adapter

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import callback.ProductCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.android.booster.commons.app.BaseApp
import app.util3.CommonUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.CombineProductsBean
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.databinding.ItemBestCombinationBinding
import tw.com.rensatix.petpark.ui.home.AlertMessageHandler
import tw.com.rensatix.petpark.ui.home.HomeFragment
import tw.com.rensatix.petpark.ui.home.HomeMessageHandler
import tw.com.rensatix.petpark.ui.home.ProductClickHandler
import tw.com.rensatix.petpark.ui.home.ProductSelectHandler
import app.util3.CommonUtils.Companion.viewGone
import app.util3.CommonUtils.Companion.viewVisible

class CombineProductAdapter(val isOnline: Boolean, val callback: ProductCallback) :
    BaseQuickAdapter<CombineProductsBean, BaseDataBindingHolder<ItemBestCombinationBinding>>(R.layout.item_best_combination) {

    /**
     * 10dp converted to pixels once per adapter instance and used for both top radii of the
     * banner.
     */
    private var defaultRadius = CommonUtils.dpToPx(BaseApp.instance, 10f)
    /**
     * One shared drawable serves as both placeholder and error image; it may be null if the
     * resource cannot be resolved.
     */
    private var defaultDrawable: Drawable? = ContextCompat.getDrawable(BaseApp.instance, R.drawable.placeholder_blog)

    override fun convert(holder: BaseDataBindingHolder<ItemBestCombinationBinding>, item: CombineProductsBean) {
        holder.dataBinding?.let { binding ->
            Glide.with(binding.picIv).load(item.image).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                // Top corners only.
                .apply(RequestOptions.bitmapTransform(GranularRoundedCorners(defaultRadius.toFloat(), defaultRadius.toFloat(), 0f, 0f)))
                .placeholder(defaultDrawable).error(defaultDrawable)
                .into(binding.picIv)
            // The tag is rewritten on every bind because row views are recycled, so onPicClick
            // always reads the current row's category id.
            binding.picIv.tag = item.linkToCategoryId
            binding.picIv.setOnClickListener { onPicClick(it) }
            if (!item.products.isNullOrEmpty()) {
                binding.bestCombinationRecycler.viewVisible()
                // A fresh nested adapter is built on every full bind, so its click listeners are
                // registered again each time.
                val subProductAdapter = CombineSubProductAdapter(isOnline)
                subProductAdapter.setOnItemClickListener(::onProductClick)
                // Without this registration the child click listener below never fires for the
                // add-to-cart icon.
                subProductAdapter.addChildClickViewIds(R.id.add_to_cart_iv)
                subProductAdapter.setOnItemChildClickListener(::onProductChildClick)
                binding.bestCombinationRecycler.adapter = subProductAdapter
                subProductAdapter.setList(item.products)
            } else {
                // For null or empty products the list is hidden, and any adapter left from an
                // earlier row stays attached but unseen.
                binding.bestCombinationRecycler.viewGone()
            }
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemBestCombinationBinding>,
        item: CombineProductsBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        // With payloads present, only the nested list gets item.products; the banner, tag and
        // listeners stay as bound before.
        if (payloads.isNotEmpty()) {
            // If no nested adapter was ever attached, the safe cast yields null and nothing is
            // refreshed.
            holder.dataBinding?.let { binding ->
                val adapter = binding.bestCombinationRecycler.adapter as CombineSubProductAdapter?
                if (adapter != null) adapter.setList(item.products)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseDataBindingHolder<ItemBestCombinationBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
    }

    /**
     * Only a non-empty String tag triggers loadCategory; a null, non-String or empty tag is
     * ignored.
     */
    fun onPicClick(view: View) {
        if (view.tag != null && view.tag is String) {
            val categoryId = view.tag.toString()
            if (categoryId.isNotEmpty()) {
                (callback.owner as HomeFragment).loadCategory(categoryId)
            }
        }
    }

    /**
     * The position refers to the nested adapter, so the item comes from it rather than from the
     * combination list.
     */
    private fun onProductClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val prod = adapter.getItem(position) as ProductBean
        val activity = callback.owner as HomeFragment
        // A null SKU is sent as an empty string; on success the result goes to
        // ProductSelectHandler, and on failure an empty string replaces a null message.
        activity.viewModel.loadProductBySku("default", prod.sku ?: "",
            { ProductSelectHandler(activity).invoke(it as ProductBean?) }, { HomeMessageHandler(activity).invoke(it.orEmpty()) })
    }

    private fun onProductChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val prod = adapter.getItem(position) as ProductBean
        val parent = callback.owner as HomeFragment
        // On load, ProductClickHandler receives both the fetched result and the original product,
        // and errors go to AlertMessageHandler.
        if (!prod.isGetProductDetailDone) {
            // Load the product details first when they are missing
            parent.viewModel.loadProductBySku("default", prod.sku ?: "",
                { ProductClickHandler(parent, prod).invoke(it as ProductBean?) }, { AlertMessageHandler(parent).invoke(it.orEmpty()) })
        } else {
            // Details are already present, so the product is added to the cart at once with the
            // flag set to true.
            parent.addProductToCart(prod, parent.viewModel, true)
        }
    }

}
