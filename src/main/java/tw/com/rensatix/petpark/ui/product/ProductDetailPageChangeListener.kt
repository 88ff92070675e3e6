/*
 * Keeps the product detail image pager's page counter and frame overlay in step with the selected
 * page.
 */
package tw.com.rensatix.petpark.ui.product

import androidx.viewpager2.widget.ViewPager2
import app.util3.CommonUtils
import app.util3.CommonUtils.Companion.viewGone
import app.util3.CommonUtils.Companion.viewVisible

class ProductDetailPageChangeListener(val fragment: ProductDetailFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(i: Int) {
        super.onPageSelected(i)
        // Pages are zero-based, so selecting index 2 of a five-entry gallery shows 3/5.
        fragment.binding.pageTv.text = "${i + 1}/${fragment.navArgs.product.media_gallery_entries.size}"
        // The frame container is shown only over the first page.
        if (i == 0) {
            fragment.binding.productFrameContainer.viewVisible()
        } else {
            fragment.binding.productFrameContainer.viewGone()
        }
    }
}
