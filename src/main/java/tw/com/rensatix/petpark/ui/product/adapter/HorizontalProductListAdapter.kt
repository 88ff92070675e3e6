/*
 * Binds product cards with a top-rounded picture, an out-of-stock badge, a horizontal row of
 * sales-rule labels and optional frame overlays. The isOnlineData flag picks the stock source.
 * When it is true, the product's own isOOS() decides. Otherwise a fast inventory count decides,
 * trusted only once isGetFastInventoryDone is true. Frame overlays are first all hidden, then
 * shown again per frame entry, so a recycled holder keeps no badge from its earlier product. The
 * payload bind refreshes only the offline stock badge, so the count can arrive after the card is
 * drawn.
 */
package tw.com.rensatix.petpark.ui.product.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bridge2.CommonHelpers
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import app.util3.CommonUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.android.booster.commons.app.BaseApp
import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.data.SalesRule
import tw.com.rensatix.petpark.databinding.ItemProductHorizontalBinding
import tw.com.rensatix.petpark.ui.store.adapter.StoreAvailableServiceForListAdapter
import app.util3.CommonUtils.Companion.setTextColorResource
import app.util3.CommonUtils.Companion.viewInvisible
import app.util3.CommonUtils.Companion.viewGone
import app.util3.CommonUtils.Companion.viewVisible

class HorizontalProductListAdapter(var isOnlineData: Boolean) : BaseQuickAdapter<ProductBean, BaseDataBindingHolder<ItemProductHorizontalBinding>>(
    R.layout.item_product_horizontal) {

    /**
     * Computed once per adapter from the application context. BaseApp.instance must be set before
     * construction, or !! throws.
     */
    private var defaultRadius = CommonUtils.dpToPx(BaseApp.instance, 10f)
    /**
     * The same product placeholder is shown while the picture loads and when the load fails.
     */
    private var defaultDrawable = ContextCompat.getDrawable(BaseApp.instance, R.drawable.placeholder_product)

    override fun convert(holder: BaseDataBindingHolder<ItemProductHorizontalBinding>, item: ProductBean) {
        holder.dataBinding?.also {
            it.prod = item
            if (isOnlineData) {
                it.oosIv.visibility = if (item.isOOS()) View.VISIBLE else View.GONE
            } else {
                if (item.isGetFastInventoryDone == true) {
                    // A missing count is treated as 1, so it counts as in stock; e.g. null gives 1
                    // and hides the badge, while 0 or -3 shows it.
                    val restStock = item.fastInventory ?: 1
                    if (restStock <= 0) {
                        it.oosIv.viewVisible()
                    } else {
                        it.oosIv.viewGone()
                    }
                } else {
                    // Until the inventory lookup has finished, the badge stays hidden rather than
                    // guessing.
                    it.oosIv.viewGone()
                }

            }
            // Only the two top corners are rounded by defaultRadius and the bottom ones stay
            // square; RESOURCE disk caching stores the transformed image.
            Glide.with(it.picIv)
                .load(item.productPic)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .apply(
                    RequestOptions.bitmapTransform(
                        GranularRoundedCorners(
                            defaultRadius.toFloat(), defaultRadius.toFloat(),
                            0f, 0f
                        )
                    )
                )
                .placeholder(defaultDrawable)
                .error(defaultDrawable)
                .into(it.picIv)
            val onlineLabelList = item.extension_attributes.astralweb_specific_rule_list
            // A null or empty rule list hides the label row; otherwise a fresh label adapter is
            // built on each bind.
            if (!onlineLabelList.isNullOrEmpty()) {
                it.labelRecycler.viewVisible()
                val adapter = StoreAvailableServiceForListAdapter()
                it.labelRecycler.adapter = adapter
                it.labelRecycler.layoutManager =
                    LinearLayoutManager(it.labelRecycler.context, RecyclerView.HORIZONTAL, false)

                // Rules without a widgetLabel are dropped, so a list where none has a label leaves
                // the row visible but empty.
                val temp = ArrayList<SalesRule>()
                item.extension_attributes.astralweb_specific_rule_list?.forEach { rule ->
                    if (!rule.widgetLabel.isNullOrEmpty()) {
                        temp.add(rule)
                    }
                }
                adapter.setList(temp)
            } else {
                it.labelRecycler.viewInvisible()
            }

            // This must run before the loop below, because only matching frame entries turn
            // overlay views back on.
            initFrameViewState(it)
            val frameMap = item.productFrameData
            if (frameMap.isNotEmpty()) {
                // Each entry is matched by its group; two entries for the same group both write
                // the same view, so the later one wins.
                frameMap.forEach { frameBean ->
                    when (frameBean.group) {
                        "flag" -> {
                            // The flag group needs tag type "tag", while the image groups below
                            // need "frame".
                            if (CommonHelpers.isTagType(frameBean, "tag")) {
                                it.flagTv.apply {
                                    this.viewVisible()
                                    // This untinted background is used when no tag color is given
                                    // or when no tinted copy can be made.
                                    var bg = ContextCompat.getDrawable(
                                        BaseApp.instance,
                                        R.drawable.corn_20_solid_orange_right_side
                                    )
                                    it.flagTv.text = frameBean.tag.label_text
                                    val tagColor = frameBean.tag.tag_color
                                    if (tagColor.isNullOrEmpty()) {
                                        it.flagTv.background = bg
                                    } else {
                                        // mutate() gives this view its own drawable state, so
                                        // setColor does not recolour other views built from the
                                        // same resource.
                                        val gradientDrawable = ContextCompat.getDrawable(
                                            BaseApp.instance,
                                            R.drawable.corn_20_solid_orange_right_side
                                        )?.mutate()
                                        if (gradientDrawable is GradientDrawable) {
                                            // Color.parseColor accepts forms such as #RRGGBB or
                                            // #AARRGGBB and throws IllegalArgumentException for
                                            // other strings.
                                            gradientDrawable.setColor(Color.parseColor(tagColor))
                                        }
                                        it.flagTv.background = gradientDrawable ?: bg
                                    }
                                    // The text colour falls back to white when label_color is null
                                    // or empty.
                                    val fontColor = frameBean.tag.label_color
                                    if (!fontColor.isNullOrEmpty()) {
                                        it.flagTv.setTextColor(ColorStateList.valueOf(Color.parseColor(fontColor)))
                                    } else {
                                        this.setTextColorResource(R.color.white)
                                    }
                                }
                            }
                        }

                        "brand" -> {
                            // Brand, discount, gift and all each show their own image view with
                            // frame_image when the entry is of type "frame".
                            if (CommonHelpers.isTagType(frameBean, "frame")) {
                                it.brandIv.viewVisible()
                                NavigationHelper.loadImage(it.brandIv, frameBean.tag.frame_image)
                            }
                        }

                        "discount" -> {
                            if (CommonHelpers.isTagType(frameBean, "frame")) {
                                it.discountIv.viewVisible()
                                NavigationHelper.loadImage(it.discountIv, frameBean.tag.frame_image)
                            }
                        }

                        "gift" -> {
                            if (CommonHelpers.isTagType(frameBean, "frame")) {
                                it.giftIv.viewVisible()
                                NavigationHelper.loadImage(it.giftIv, frameBean.tag.frame_image)
                            }
                        }

                        "all" -> {
                            if (CommonHelpers.isTagType(frameBean, "frame")) {
                                it.allIv.viewVisible()
                                NavigationHelper.loadImage(it.allIv, frameBean.tag.frame_image)
                            }
                        }

                        else -> {

                        }
                    }
                }
            }
        }
    }

    /**
     * Payload binds touch only the offline stock badge, using the same null-as-1 rule as the full
     * bind. Online cards, and cards whose lookup isn't done, keep their current badge.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemProductHorizontalBinding>, item: ProductBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        if (payloads.isEmpty()) return

        holder.dataBinding?.also {
            if (!isOnlineData && item.isGetFastInventoryDone == true) {
                val restStock = item.fastInventory ?: 1
                if (restStock <= 0) {
                    it.oosIv.viewVisible()
                } else {
                    it.oosIv.viewGone()
                }
            }
        }
    }

    /**
     * Hides all five overlay views; the full bind calls it before reading productFrameData.
     */
    private fun initFrameViewState(it: ItemProductHorizontalBinding) {
        it.allIv.viewGone()
        it.brandIv.viewGone()
        it.discountIv.viewGone()
        it.giftIv.viewGone()
        it.flagTv.viewGone()
    }
}
