/*
 * Binds the first three sub-items of a content block to the dog, cat and other-animal category
 * images. Each image gets the item's picture with a fallback drawable and 10-unit rounded corners.
 * It also stores the item in its tag and gets a HomeClickListener2 whose click type matches its
 * position, so the listener can read the item back. A null block or null list changes nothing.
 */
package tw.com.rensatix.petpark.ui.home

import androidx.core.content.ContextCompat
import tw.com.rensatix.petpark.data.ContentData
import util.showImageResCornerRadius

class HomeCategoryBinder(
    private val fragment: HomeFragment,
) : (ContentData?) -> Unit {
    override fun invoke(contentData: ContentData?) {
        if (contentData != null) {
            val items = contentData.contentSubItem
            if (items != null) {
                // Items past index 2 are ignored, and with fewer than three items the remaining
                // views keep their earlier image, tag and listener.
                for ((index, item) in items.withIndex()) {
                    when (index) {
                        0 -> {
                            fragment.binding.dogClassifyIv.showImageResCornerRadius(
                                item.image,
                                ContextCompat.getDrawable(fragment.requireContext(), 2131231100),
                                10.0f
                            )
                            // Click types 0 to 2 in HomeClickListener2 read this tag and do
                            // nothing unless it holds a ContentSubItem.
                            fragment.binding.dogClassifyIv.tag = item
                            fragment.binding.dogClassifyIv.setOnClickListener(HomeClickListener2(0, fragment))
                        }
                        1 -> {
                            fragment.binding.catClassifyIv.showImageResCornerRadius(
                                item.image,
                                ContextCompat.getDrawable(fragment.requireContext(), 2131231054),
                                10.0f
                            )
                            fragment.binding.catClassifyIv.tag = item
                            fragment.binding.catClassifyIv.setOnClickListener(HomeClickListener2(1, fragment))
                        }
                        2 -> {
                            fragment.binding.otherAnimalClassifyIv.showImageResCornerRadius(
                                item.image,
                                ContextCompat.getDrawable(fragment.requireContext(), 2131231190),
                                10.0f
                            )
                            fragment.binding.otherAnimalClassifyIv.tag = item
                            fragment.binding.otherAnimalClassifyIv.setOnClickListener(HomeClickListener2(2, fragment))
                        }
                    }
                }
            }
        }
    }
}
