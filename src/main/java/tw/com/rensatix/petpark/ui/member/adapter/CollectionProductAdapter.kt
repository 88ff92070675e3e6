/*
 * Draws saved products in a collection list. Each row shows a picture with rounded top corners, an
 * action icon, a horizontal strip of service labels and optional frame overlays. The corner radius
 * and placeholder drawable are resolved once in init from the application instance and reused for
 * every row. Before reading productFrameData, convert hides all five overlay views through
 * initFrameViewState, and each frame entry then reveals at most the overlay for its group. The
 * icon tracks selection mode: a cart outside selection, a checked or unchecked box inside it. The
 * payload overload redraws only that box, so a caller can toggle isChecked without reloading
 * images or labels.
 */
package tw.com.rensatix.petpark.ui.member.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.android.booster.commons.app.BaseApp
import util.dpToPx
import app.util3.CommonUtils
import util.hideView
import util.makeInvisible
import util.setTextColorResource
import util.showView
import app.bridge2.CommonHelpers.isTagType
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import util.dpToPx
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.databinding.ItemProductForCollectionBinding
import tw.com.rensatix.petpark.ui.store.adapter.StoreAvailableServiceForListAdapter

class CollectionProductAdapter() :
    BaseQuickAdapter<ProductBean, BaseDataBindingHolder<ItemProductForCollectionBinding>>(
        R.layout.item_product_for_collection
    ) {
    /**
     * Corner radius in pixels, 10dp converted once at construction, and shared by every row.
     */
    private var defaultRadius: Int = 0
    /**
     * Shared placeholder and error image for product pictures. It stays null if the resource
     * cannot be loaded.
     */
    private var defaultDrawable: Drawable? = null

    init {
        defaultRadius = BaseApp.instance.dpToPx(10f)

        defaultDrawable = ContextCompat.getDrawable(BaseApp.instance, R.drawable.placeholder_product)
    }

    public override fun convert(
        holder: BaseDataBindingHolder<ItemProductForCollectionBinding>,
        item: ProductBean
    ) {
        val binding = holder.dataBinding

        binding?.apply {
            prod = item
            // GranularRoundedCorners takes topLeft, topRight, bottomRight and bottomLeft in that
            // order. Passing (r, r, 0, 0) rounds only the two top corners.
            Glide.with(binding.picIv).load(item.productPic)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions.bitmapTransform(GranularRoundedCorners(defaultRadius.toFloat(), defaultRadius.toFloat(), 0f, 0f)))
                .placeholder(defaultDrawable)
                .error(defaultDrawable)
                .into(picIv)

            // Three states: outside selection mode the cart icon is shown and isChecked is
            // ignored. Inside it, the icon shows checked or unchecked according to isChecked.
            otherIv.setImageResource(
                if (item.isInSelection) {
                    if (item.isChecked) R.drawable.ic_collection_checked else R.drawable.ic_collection_uncheck
                } else {
                    R.drawable.ic_collection_cart
                }
            )

            // A null or empty rule list hides the label strip. A non-empty list shows it even if
            // filtering later leaves nothing.
            if (!item.extension_attributes.astralweb_specific_rule_list.isNullOrEmpty()) {
                labelRecycler.showView()

                // A fresh label adapter and layout manager are created on every bind, so no label
                // list carries over from the row's previous product.
                val availableServiceAdapter = StoreAvailableServiceForListAdapter().apply {
                    labelRecycler.adapter = this
                }
                labelRecycler.layoutManager =
                    LinearLayoutManager(labelRecycler.context, LinearLayoutManager.HORIZONTAL, false)

                // Rules with a null or empty widgetLabel are dropped. For example, three rules
                // with one blank label give two chips.
                val filteredList =
                    item.extension_attributes.astralweb_specific_rule_list?.filter { !it.widgetLabel.isNullOrEmpty() }
                availableServiceAdapter.setList(filteredList)

            } else {
                // This branch uses makeInvisible rather than hideView, unlike the frame overlays
                // below.
                labelRecycler.makeInvisible()
            }

            // Frame
            initFrameViewState(this)
            // An empty list becomes null through takeIf, so the loop is skipped and every overlay
            // stays hidden.
            item.productFrameData.takeIf { data -> data.isNotEmpty() }?.forEach {
                // Groups other than the five listed are ignored. If the same group appears twice,
                // the later entry decides that overlay's final state.
                when (it.group) {
                    "flag" -> {
                        if (isTagType(it, "tag")) {
                            flagTv.showView()

                            // Default background: the orange right-side rounded shape, used when
                            // no tag colour is given or recolouring yields nothing.
                            var shapeDrawable: Drawable? = ContextCompat.getDrawable(
                                BaseApp.instance,
                                R.drawable.corn_20_solid_orange_right_side
                            )
                            flagTv.text = it.tag.label_text
                            if (!it.tag.tag_color.isNullOrEmpty()) {
                                // mutate() gives this drawable its own state, so setColor does not
                                // recolour the same resource used by other rows.
                                val tmpDrawable =
                                    ContextCompat.getDrawable(
                                        BaseApp.instance,
                                        R.drawable.corn_20_solid_orange_right_side
                                    )?.mutate()
                                // Only a GradientDrawable can be recoloured here. Any other
                                // drawable type keeps its original colour.
                                if (tmpDrawable is GradientDrawable) {
                                    // Color.parseColor accepts forms such as "#RRGGBB" or
                                    // "#AARRGGBB". It throws IllegalArgumentException on other
                                    // text, and nothing here catches that.
                                    tmpDrawable.setColor(Color.parseColor(it.tag.tag_color))
                                }
                                if (tmpDrawable != null) {
                                    shapeDrawable = tmpDrawable
                                }
                            }
                            flagTv.background = shapeDrawable

                            // White is set explicitly when no label colour is given, so a reused
                            // view does not keep a custom colour from an earlier row.
                            if (!it.tag.label_color.isNullOrEmpty()) {
                                flagTv.setTextColor(
                                    ColorStateList.valueOf(
                                        Color.parseColor(
                                            it.tag.label_color
                                        )
                                    )
                                )
                            } else {
                                flagTv.setTextColorResource(R.color.white)
                            }

                        } else {
                            flagTv.hideView()
                        }
                    }

                    "gift" -> {
                        // Each of the four image groups shows its overlay only when isTagType
                        // passes with "frame". The image is then loaded from tag.frame_image, with
                        // the product placeholder as fallback.
                        if (isTagType(it, "frame")) {
                            giftIv.showView()
                            CommonUtils.loadImage(giftIv, it.tag.frame_image, R.drawable.placeholder_product)
                        } else {
                            giftIv.hideView()
                        }
                    }

                    "discount" -> {
                        if (isTagType(it, "frame")) {
                            discountIv.showView()
                            CommonUtils.loadImage(discountIv, it.tag.frame_image, R.drawable.placeholder_product)
                        } else {
                            discountIv.hideView()
                        }
                    }

                    "brand" -> {
                        if (isTagType(it, "frame")) {
                            brandIv.showView()
                            CommonUtils.loadImage(brandIv, it.tag.frame_image, R.drawable.placeholder_product)
                        } else {
                            brandIv.hideView()
                        }
                    }

                    "all" -> {
                        if (isTagType(it, "frame")) {
                            allIv.showView()
                            CommonUtils.loadImage(allIv, it.tag.frame_image, R.drawable.placeholder_product)
                        } else {
                            allIv.hideView()
                        }
                    }
                }
            }
        }
    }

    /**
     * Partial-refresh path: it redraws only the selection checkbox. The picture, labels and
     * overlays stay as they were.
     */
    public override fun convert(
        holder: BaseDataBindingHolder<ItemProductForCollectionBinding>,
        item: ProductBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)

        // All three conditions are needed: outside selection mode the cart icon is left alone,
        // whatever isChecked holds.
        if (payloads.isNotEmpty() && holder.dataBinding != null && item.isInSelection) {

            holder.dataBinding!!.otherIv.setImageResource(
                if (item.isChecked) R.drawable.ic_collection_checked else R.drawable.ic_collection_uncheck
            )
        }
    }

    /**
     * Hides the four frame images and the flag text. It is called at the start of every full bind,
     * before frame data is applied.
     */
    private fun initFrameViewState(binding: ItemProductForCollectionBinding) {
        binding.apply {
            allIv.hideView()
            brandIv.hideView()
            discountIv.hideView()
            giftIv.hideView()
            flagTv.hideView()
        }
    }

}
