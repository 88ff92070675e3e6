/*
 * Binds each ContentSubItem of a carousel to a card by loading the item's image_b into picIv with
 * a 5f corner radius and one shared placeholder drawable.
 */
package tw.com.rensatix.petpark.ui.home.adapter

import android.graphics.drawable.Drawable

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.android.booster.commons.app.BaseApp

import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ContentSubItem
import tw.com.rensatix.petpark.databinding.ItemContentCardCarouselBinding

import app.util3.CommonUtils

import androidx.core.content.ContextCompat

class ContentCardCarouselAdapter :
    BaseQuickAdapter<ContentSubItem, BaseDataBindingHolder<ItemContentCardCarouselBinding>>(
        R.layout.item_content_card_carousel
    ) {
    /**
     * Fetched once when the adapter is built, so BaseApp.instance and the drawable must both be
     * non-null then or the !! throws; each row reads the current value when it is bound.
     */
    var defaultDraw: Drawable = ContextCompat.getDrawable(BaseApp.instance!!, R.drawable.placeholder_blog)!!

    override fun convert(
        holder: BaseDataBindingHolder<ItemContentCardCarouselBinding>,
        item: ContentSubItem
    ) {
        val binding = holder.dataBinding
        binding?.picIv?.let {
            CommonUtils.loadImageWithCornerRadius(it, item.image_b, defaultDraw, 5f)
        }
    }
}
