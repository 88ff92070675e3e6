/*
 * Loads the images of the first three sub-items, by position, into the three feature image views
 * with a placeholder drawable. Extra items are ignored, fewer items leave the remaining views as
 * they were, and null or empty input does nothing.
 */
package tw.com.rensatix.petpark.ui.home

import app.util3.CommonUtils
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ContentData

class ThreeMajorFeatureImageLoader(
    private val fragment: HomeFragment
) : Function1<ContentData?, Unit> {
    override fun invoke(brand: ContentData?) {
        val items = brand?.contentSubItem
        if (brand == null || items.isNullOrEmpty()) return
        items.forEachIndexed { index, item ->
            val iv = when (index) {
                0 -> fragment.binding.threeMajorFeature1Iv
                1 -> fragment.binding.threeMajorFeature2Iv
                2 -> fragment.binding.threeMajorFeature3Iv
                else -> null
            }
            iv?.let {
                CommonUtils.loadImageWithPlaceholder(it, item.image, R.drawable.placeholder_icons)
            }
        }
    }
}
