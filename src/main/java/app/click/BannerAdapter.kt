package app.click

import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/** A page holder of the banner adapters. */
typealias BannerViewHolder = BaseViewHolder<Any?>

/**
 * The app's banner adapters: one page layout (layoutId) and convert to fill a page with its item.
 */
abstract class BannerAdapter : BaseBannerAdapter<Any?>() {

    abstract val layoutId: Int

    abstract fun convert(holder: BannerViewHolder?, item: Any?, position: Int)

    override fun getLayoutId(viewType: Int): Int = layoutId

    override fun bindData(holder: BannerViewHolder, data: Any?, position: Int, pageSize: Int) {
        convert(holder, data, position)
    }
}
