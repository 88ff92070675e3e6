/*
 * Handles taps on a one-by-two content layout. Position picks one of three images, and that
 * image's ContentSubItem is passed with its title to the fragment's link handler.
 */
package tw.com.rensatix.petpark.ui.shopping

import db.ClickGuard

import android.view.View
import tw.com.rensatix.petpark.data.ContentSubItem
import tw.com.rensatix.petpark.databinding.LayoutContentOneByTwoBinding

/**
 * 事件監聽：點圖跳轉
 */
class OneByTwoClickListener(
    val binding: LayoutContentOneByTwoBinding,
    val fragment: ShoppingOnlineHomeFragment,
    val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Positions 0 and 1 pick the first and second image; any other position picks the third.
        when (position) {
            0 -> {
                // ClickGuard must allow the click, and the image's tag must hold a ContentSubItem,
                // or the cast throws.
                if (ClickGuard.isClickAllowed(view))
                    (binding.firstPicIv.tag as ContentSubItem).run {
                        fragment.handleContentLink(this, title)
                    }
            }
            1 -> {
                if (ClickGuard.isClickAllowed(view))
                    (binding.secondPicIv.tag as ContentSubItem).run {
                        fragment.handleContentLink(this, title)
                    }
            }
            else -> {
                if (ClickGuard.isClickAllowed(view))
                    (binding.thirdPicIv.tag as ContentSubItem).run {
                        fragment.handleContentLink(this, title)
                    }
            }
        }
    }
}
