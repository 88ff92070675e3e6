/*
 * Handles taps on a three-icon content layout. Position picks one of three icons, and that icon's
 * ContentSubItem is passed with its title to the fragment's link handler.
 */
package tw.com.rensatix.petpark.ui.shopping

import db.ClickGuard

import android.view.View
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
    override fun onClick(view: View) {
        // Positions 0 and 1 pick the first and second icon; any other position picks the third.
        when (position) {
            0 -> {
                // ClickGuard must allow the click, and the icon's tag must hold a ContentSubItem,
                // or the cast throws.
                if (ClickGuard.isClickAllowed(view))
                    (binding.iconOneIv.tag as ContentSubItem).run {
                        fragment.handleContentLink(this, title)
                    }
            }
            1 -> {
                if (ClickGuard.isClickAllowed(view))
                    (binding.iconTwoIv.tag as ContentSubItem).run {
                        fragment.handleContentLink(this, title)
                    }
            }
            else -> {
                if (ClickGuard.isClickAllowed(view))
                    (binding.iconThreeIv.tag as ContentSubItem).run {
                        fragment.handleContentLink(this, title)
                    }
            }
        }
    }
}
