package tw.com.rensatix.petpark.ui.home.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ContentSubItem

/**
 * Pages of the home banners (main carousel, store campaigns, schedule campaigns): one picture per
 * content item. A banner of 2 to 4 items loops over repeated copies; count is the real item count.
 */
class HomeBannerAdapter : BaseBannerAdapter<ContentSubItem>() {

    /** The real number of items, before copies are added for looping. */
    var count = 0

    /** True when the list holds repeated copies so the banner can loop. */
    var isLooping = false

    /** The page last shown. */
    var currentPosition = 0

    override fun getLayoutId(viewType: Int): Int = R.layout.item_home_banner

    override fun bindData(holder: BaseViewHolder<ContentSubItem>, data: ContentSubItem, position: Int, pageSize: Int) {
        val picIv = holder.findViewById<AppCompatImageView>(R.id.pic_iv)
        Glide.with(picIv).load(data.image).into(picIv)
    }

    /** Drops the pages when the screen goes away. */
    fun release() {
        mList.clear()
        count = 0
        isLooping = false
        currentPosition = 0
    }
}
