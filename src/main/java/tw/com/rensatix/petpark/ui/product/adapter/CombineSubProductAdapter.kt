/*
 * Binds one product inside a combination row. A row with status 0 is hidden. Otherwise the picture
 * is loaded with rounded left corners, promotion rules that have labels are shown as a horizontal
 * list, and frame images plus a colored flag label come from productFrameData. The overlay views
 * are reset to gone on every bind before matching frame entries turn them back on, because
 * recycled views keep the previous product's state. Tag colors go through parseColorOrNull and
 * fall back to the default drawable and white text.
 */
package tw.com.rensatix.petpark.ui.product.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.android.booster.commons.app.BaseApp
import extensions.dpToPx
import helpers.isTagType
import imageloader.loadUrl
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.databinding.ItemBestCombinationProductBinding
import tw.com.rensatix.petpark.ui.store.adapter.StoreAvailableServiceForListAdapter
import app.util3.CommonUtils.Companion.setTextColorResource
import app.util3.CommonUtils.Companion.viewInvisible
import app.util3.CommonUtils.Companion.viewGone
import app.util3.CommonUtils.Companion.viewVisible

class CombineSubProductAdapter(val isOnline: Boolean) :
    BaseQuickAdapter<ProductBean, BaseDataBindingHolder<ItemBestCombinationProductBinding>>(R.layout.item_best_combination_product) {

    /**
     * 7.5dp in pixels, applied to the top-left and bottom-left corners of the product picture.
     */
    private var defaultRadius = BaseApp.instance.dpToPx(7.5f)
    private var defaultDrawable: Drawable? =
        ContextCompat.getDrawable(BaseApp.instance, R.drawable.ic_placeholder_product_left)

    override fun convert(holder: BaseDataBindingHolder<ItemBestCombinationProductBinding>, item: ProductBean) {
        holder.dataBinding?.let { binding ->
            binding.prod = item
            // A status of 0 hides the container and returns early, so the picture, labels and
            // frames are not touched; binding.prod is still set.
            if (item.status == 0) {
                binding.container.viewGone()
                return
            }
            // Made visible again because a recycled container may have been hidden by a status-0
            // product.
            binding.container.viewVisible()
            Glide.with(binding.picIv).load(item.productPic).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .apply(RequestOptions.bitmapTransform(GranularRoundedCorners(defaultRadius.toFloat(), 0f, 0f, defaultRadius.toFloat())))
                .placeholder(defaultDrawable).error(defaultDrawable)
                .into(binding.picIv)
            if (item.extension_attributes.astralweb_specific_rule_list.isNullOrEmpty()) {
                // Invisible rather than gone, so the label area keeps its space and row heights
                // stay aligned.
                binding.labelRecycler.viewInvisible()
            } else {
                //推銷標籤
                binding.labelRecycler.viewVisible()
                // A new adapter and layout manager are created on every bind with a non-empty rule
                // list.
                val adapter = StoreAvailableServiceForListAdapter()
                binding.labelRecycler.adapter = adapter
                binding.labelRecycler.layoutManager =
                    LinearLayoutManager(binding.labelRecycler.context, LinearLayoutManager.HORIZONTAL, false)
                // Rules with a null or empty widgetLabel are dropped; if every rule lacks one, the
                // list stays visible but empty.
                adapter.setList(item.extension_attributes.astralweb_specific_rule_list.orEmpty().filter {
                    !it.widgetLabel.isNullOrEmpty()
                })
            }
            //frame
            initFrameViewState(binding)
            val productFrameData = item.productFrameData
            if (!productFrameData.isNullOrEmpty()) {
                // Entries are applied in order, so a later entry of the same group overwrites the
                // image or text of an earlier one. Unknown groups and entries whose tag type does
                // not match are skipped.
                productFrameData.forEach {
                    when (it.group) {
                        "all" ->
                            if (it.isTagType("frame")) {
                                binding.allIv.viewVisible()
                                binding.allIv.loadUrl(it.tag.frame_image)
                            }
                        "brand" -> {
                            if (it.isTagType("frame")) {
                                binding.brandIv.viewVisible()
                                binding.brandIv.loadUrl(it.tag.frame_image)
                            }
                        }
                        "flag" -> {
                            if (it.isTagType("tag")) {
                                binding.flagTv.viewVisible()
                                // Default orange background, used when the tag color is empty or
                                // the colored drawable cannot be loaded.
                                val nBackgroud: Drawable? =
                                    ContextCompat.getDrawable(BaseApp.instance, R.drawable.corn_20_solid_orange_right_side)
                                binding.flagTv.text = it.tag.label_text
                                // A color string that can't be parsed, for example "orange1",
                                // keeps the default color; "#FF8800" works.
                                if (!it.tag.tag_color.isNullOrEmpty()) {
                                    val colorBackground =
                                        ContextCompat.getDrawable(BaseApp.instance, R.drawable.corn_20_solid_orange_right_side)
                                    val tagColor = parseColorOrNull(it.tag.tag_color)
                                    // When the drawable is not a GradientDrawable or the color
                                    // does not parse, the newly loaded drawable is used with its
                                    // default color.
                                    if (colorBackground is GradientDrawable && tagColor != null) {
                                        // Own copy of the state so the color stays on this row only
                                        colorBackground.mutate()
                                        colorBackground.setColor(tagColor)
                                    }
                                    // Falls back to the default drawable only when the colored
                                    // copy could not be loaded.
                                    binding.flagTv.background = colorBackground ?: nBackgroud
                                } else {
                                    binding.flagTv.background = nBackgroud
                                }
                                // An empty label color skips parsing; an unparseable one also
                                // yields null.
                                val labelColor =
                                    if (it.tag.label_color.isNullOrEmpty()) null else parseColorOrNull(it.tag.label_color)
                                if (labelColor != null) {
                                    // A missing or invalid label color leads to the white text in
                                    // the else branch.
                                    binding.flagTv.setTextColor(ColorStateList.valueOf(labelColor))
                                } else
                                    binding.flagTv.setTextColorResource(R.color.white)
                            }
                        }
                        "gift" -> {
                            if (it.isTagType("frame")) {
                                binding.giftIv.viewVisible()
                                binding.giftIv.loadUrl(it.tag.frame_image)
                            }
                        }
                        "discount" -> if (it.isTagType("frame")) {
                            binding.discountIv.viewVisible()
                            binding.discountIv.loadUrl(it.tag.frame_image)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null for a null input or for any string that Color.parseColor rejects with
     * IllegalArgumentException, for example a color name it does not know; "#FF8800" gives an
     * opaque orange int.
     */
    private fun parseColorOrNull(value: String?): Int? {
        val text = value ?: return null
        return try {
            Color.parseColor(text)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    /**
     * Hides all five overlay views; it must run before the frame loop, which only ever turns views
     * on.
     */
    private fun initFrameViewState(binding: ItemBestCombinationProductBinding) {
        binding.allIv.viewGone()
        binding.brandIv.viewGone()
        binding.discountIv.viewGone()
        binding.giftIv.viewGone()
        binding.flagTv.viewGone()
    }

}
