package tw.com.rensatix.petpark.ui.shopping

import android.view.View
import db.isNotFastClick
import tw.com.rensatix.petpark.data.ContentSubItem
import tw.com.rensatix.petpark.databinding.LayoutContentThreeIconsBinding

/**
 * 事件監聽：點圖icon跳轉
 */
class ThreeIconsClickListener(
    val binding: LayoutContentThreeIconsBinding,
    val fragment: ShoppingOnlineHomeFragment,
    val position: Int
) : View.OnClickListener {
    /**
     * The tag on the chosen icon must be a ContentSubItem, or the cast throws.
     */
    override fun onClick(view: View) {
        when (position) {
            0 -> {
                // Navigation only happens when isNotFastClick returns true.
                if (view.isNotFastClick())
                    (binding.iconOneIv.tag as ContentSubItem).run {
                        fragment.navigateToContentItem(this, title)
                    }
            }
            1 -> {
                if (view.isNotFastClick())
                    (binding.iconTwoIv.tag as ContentSubItem).run {
                        fragment.navigateToContentItem(this, title)
                    }
            }
            else -> {
                if (view.isNotFastClick())
                    (binding.iconTwoIv.tag as ContentSubItem).run {
                        fragment.navigateToContentItem(this, title)
                    }
            }
        }
    }
}
