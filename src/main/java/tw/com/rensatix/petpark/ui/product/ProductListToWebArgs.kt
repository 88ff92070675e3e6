/*
 * Holds navigation directions from the product list to the web screen, carrying a link, a title
 * and two flags. Most bundle keys match the property names, but showConfirmLayout is stored under
 * "show_confirm_layout", so the receiving screen must read that key. equals and hashCode use all
 * four values.
 */
package tw.com.rensatix.petpark.ui.product

import android.os.Bundle
import androidx.navigation.NavDirections
import tw.com.rensatix.petpark.R

class ProductListToWebArgs(
    val isNeedShowBottomTab: Boolean,
    val link: String,
    val showConfirmLayout: Boolean,
    val title: String,
) : NavDirections {
    override val arguments: Bundle
        get() = Bundle().apply {
            // Both strings are non-null by type, so "link" and "title" always hold a value.
            putString("link", link)
            putString("title", title)
            putBoolean("isNeedShowBottomTab", isNeedShowBottomTab)
            putBoolean("show_confirm_layout", showConfirmLayout)
        }

    override val actionId: Int
        get() = R.id.action_productListFragment_to_WebFragment

    override fun hashCode(): Int {
        // Folds link, title and both flags with multiplier 31, over the same fields equals
        // compares.
        var result: Int = link.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + isNeedShowBottomTab.hashCode()
        result = 31 * result + showConfirmLayout.hashCode()
        return result
    }

    override fun toString(): String = "ActionProductListFragmentToWebFragment(link=$link, title=$title, isNeedShowBottomTab=$isNeedShowBottomTab, showConfirmLayout=$showConfirmLayout)"

    /**
     * Two instances are equal only when all four values match; link and title are compared as
     * strings by content.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductListToWebArgs) return false
        if (link != other.link) return false
        if (title != other.title) return false
        if (isNeedShowBottomTab != other.isNeedShowBottomTab) return false
        if (showConfirmLayout != other.showConfirmLayout) return false
        return true
    }
}
