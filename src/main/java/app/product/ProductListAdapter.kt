/*
 * Binds one product card in a multi-type RecyclerView list. The full convert fills the binding
 * object, the out-of-stock badge, the rounded product image, the sales-rule label strip and the
 * frame and flag overlays. The payload convert only refreshes the out-of-stock badge. The
 * constructor flag chooses which stock source drives that badge. The corner radius and placeholder
 * drawable are computed once per instance and shared by every card it binds.
 */
package app.product

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.util3.CommonUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evnevo.android.booster.commons.app.BaseApp
import androidx.core.content.ContextCompat
import helpers.isTagType
import com.bumptech.glide.request.RequestOptions as ImageOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners as RoundCornerTransformation
import tw.com.rensatix.petpark.App
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.data.SalesRule
import tw.com.rensatix.petpark.databinding.ItemProductBinding
import tw.com.rensatix.petpark.ui.store.adapter.StoreAvailableServiceForListAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider as BaseItemDelegate
import app.util3.CommonUtils.Companion.viewVisible

class ProductListAdapter(
    private val useOosStatus: Boolean,
) : BaseItemDelegate<ProductBean>() {

    /**
     * Type 1 is the key the multi-type adapter uses to send ProductBean rows to this provider.
     */
    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = R.layout.item_product

    /**
     * 10dp is converted to pixels once and used as the product image's corner radius.
     */
    private val spacing = App.DEFAULT_MODE
        .run { CommonUtils.dpToPx(BaseApp.instance, 10.0f) }

    private val placeholder = App.DEFAULT_MODE
        .run { ContextCompat.getDrawable(BaseApp.instance, R.drawable.placeholder_product) }

    override fun convert(helper: BaseViewHolder, item: ProductBean) {
        val i = item as ProductBean
        DataBindingUtil.bind<ItemProductBinding>(helper.itemView)?.let { b ->
            b.prod = i

            // With the flag set, the bean's isOOS() decides. Otherwise the badge shows only when
            // the inventory lookup is done and the count is zero or less. A null count is treated
            // as 1, so a count of 0 shows the badge and null hides it.
            if (useOosStatus) {
                b.oosIv.visibility = if (i.isOOS()) View.VISIBLE else View.GONE
            } else {
                b.oosIv.visibility = if (i.isGetFastInventoryDone == true && (i.fastInventory ?: 1) <= 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            // The same placeholder shows while the image loads and replaces it if the load fails.
            Glide
                .with(b.picIv)
                .load(i.productPic)
                .apply(
                    ImageOptions()
                        .transform(RoundCornerTransformation(spacing))
                        .placeholder(placeholder)
                        .error(placeholder)
                )
                .into(b.picIv)

            val astralsrl = i.extension_attributes.astralweb_specific_rule_list

            if (astralsrl != null && astralsrl.isNotEmpty()) {
                b.labelRecycler.visibility = View.VISIBLE

                // The label adapter and the horizontal layout manager are created only the first
                // time a reused row needs them. Later binds just replace the list.
                if (b.labelRecycler.adapter !is StoreAvailableServiceForListAdapter) {
                    b.labelRecycler.adapter = StoreAvailableServiceForListAdapter()
                }
                if (b.labelRecycler.layoutManager == null) {
                    b.labelRecycler.layoutManager = LinearLayoutManager(
                        b.labelRecycler.context, LinearLayoutManager.HORIZONTAL, false
                    )
                }
                // Only rules with a non-empty widgetLabel are kept. Visibility above was decided
                // on the unfiltered list, so if every rule lacks a label, the strip stays visible
                // with no items.
                val labeList = ArrayList<SalesRule>()
                i.extension_attributes.astralweb_specific_rule_list?.forEach outer@{
                    if (it.widgetLabel == null || it.widgetLabel.isEmpty()) {
                        return@outer
                    }
                    labeList.add(it)
                }
                (b.labelRecycler.adapter as StoreAvailableServiceForListAdapter).setList(labeList)
            }
            else{
                // INVISIBLE rather than GONE keeps the strip's space in the layout.
                b.labelRecycler.visibility = View.INVISIBLE
            }

            // set everything to GONE
            b.allIv.visibility = View.GONE
            b.brandIv.visibility = View.GONE
            b.discountIv.visibility = View.GONE
            b.giftIv.visibility = View.GONE
            b.flagTv.visibility = View.GONE

            val productFrameData = i.productFrameData

            // The overlays were hidden first because rows are reused for other products. Each
            // matching entry shows its view again. Entries of the same group overwrite each other,
            // so the last one wins. Unknown groups and entries with the wrong tag type are
            // skipped.
            for (frameData in productFrameData) {
                when (frameData.group) {
                    "all" -> if (frameData.isTagType("frame")) {
                        b.allIv.viewVisible()
                        loadImage(b.allIv, frameData.tag.frame_image)
                    }
                    "brand" -> if (frameData.isTagType("frame")) {
                        b.brandIv.viewVisible()
                        loadImage(b.brandIv, frameData.tag.frame_image)
                    }
                    "discount" -> if (frameData.isTagType("frame")) {
                        b.discountIv.viewVisible()
                        loadImage(b.discountIv, frameData.tag.frame_image)
                    }
                    "gift" -> if (frameData.isTagType("frame")) {
                        b.giftIv.viewVisible()
                        loadImage(b.giftIv, frameData.tag.frame_image)
                    }
                    "flag" -> if (frameData.isTagType("tag")) {
                        b.flagTv.viewVisible()
                        b.flagTv.text = frameData.tag.label_text
                        // Missing colours fall back to the hex defaults. Color.parseColor throws
                        // IllegalArgumentException on a malformed string.
                        b.flagTv.setBackgroundColor(Color.parseColor(frameData.tag.tag_color ?: "#FFA500"))
                        b.flagTv.setTextColor(Color.parseColor(frameData.tag.label_color ?: "#FFFFFF"))
                    }
                }
            }
        }
    }

    /**
     * Runs for partial updates. When payloads are present and the flag is off, it updates only the
     * out-of-stock badge, and only after the inventory lookup is done. The image, labels and
     * frames keep what the last full bind set.
     */
    override fun convert(helper: BaseViewHolder, item: ProductBean, payloads: List<Any>) {
        val i = item as ProductBean
        super.convert(helper, i, payloads)

        if (payloads.isNotEmpty()) {
            DataBindingUtil.bind<ItemProductBinding>(helper.itemView)?.let { b ->
                if (!useOosStatus && i.isGetFastInventoryDone == true) {
                    b.oosIv.visibility = if ((i.fastInventory ?: 1) <= 0) View.VISIBLE else View.GONE
                }
            }
        }
    }

    companion object {

        /**
         * Loads a frame image with no transformation, placeholder or error drawable.
         */
        private fun loadImage(view: ImageView, str: String){
            Glide
                .with(view.context)
                .load(str)
                .into(view)
        }
    }
}
