/*
 * Describes navigation from the home screen to the web screen as a NavDirections value. It holds
 * the action id plus a Bundle of the link, the title and two flags. Two directions are equal when
 * all four fields match.
 */
package tw.com.rensatix.petpark.ui.home

import android.os.Bundle
import androidx.navigation.NavDirections
import tw.com.rensatix.petpark.R

class HomeToWebDirections(
    val isNeedShowBottomTab: Boolean,
    val link: String,
    val showConfirmLayout: Boolean,
    val title: String
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_homeFragment_to_webFragment

    /**
     * Each read builds a new Bundle, so changing the returned Bundle leaves this object unchanged.
     * The confirm flag uses the snake case key show_confirm_layout.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("link", link)
            result.putString("title", title)
            result.putBoolean("isNeedShowBottomTab", isNeedShowBottomTab)
            result.putBoolean("show_confirm_layout", showConfirmLayout)
            return result
        }

    /**
     * Mixes the four fields in the same order that equals compares them, each step multiplying by
     * 31, so equal directions give equal hashes.
     */
    override fun hashCode(): Int {
        var result = link.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + isNeedShowBottomTab.hashCode()
        result = 31 * result + showConfirmLayout.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeToWebDirections) return false
        if (this.link != other.link) return false
        if (this.title != other.title) return false
        if (this.isNeedShowBottomTab != other.isNeedShowBottomTab) return false
        if (this.showConfirmLayout != other.showConfirmLayout) return false
        return true
    }

    /**
     * The text names the action, ActionHomeFragmentToWebFragment, rather than this class.
     */
    override fun toString(): String {
        return "ActionHomeFragmentToWebFragment(link=${link}, title=${title}, isNeedShowBottomTab=${isNeedShowBottomTab}, showConfirmLayout=${showConfirmLayout})"
    }
}
