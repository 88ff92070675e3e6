package banner

import androidx.appcompat.widget.AppCompatImageView
import app.click.BannerAdapter
import app.click.BannerViewHolder
import com.bumptech.glide.Glide
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.CombineProductsBean
import tw.com.rensatix.petpark.data.ContentSubItem

/**
 * Banner pages that show one picture each: the image of a content item or of a product-carousel
 * page. type is the caller's banner kind and does not change how a page is drawn.
 */
class BannerImageAdapter(val type: Int) : BannerAdapter() {
    override val layoutId: Int = R.layout.item_home_banner

    override fun convert(holder: BannerViewHolder?, item: Any?, position: Int) {
        val picIv = holder?.findViewById<AppCompatImageView>(R.id.pic_iv) ?: return
        val url = when (item) {
            is ContentSubItem -> item.image
            is CombineProductsBean -> item.image
            else -> null
        }
        Glide.with(picIv).load(url).into(picIv)
    }
}
