/*
 * Navigation action from login to the web screen; its arguments carry the link, title and two
 * display flags under fixed string keys.
 */
package tw.com.rensatix.petpark.ui.login

import android.os.Bundle
import androidx.navigation.NavDirections
import tw.com.rensatix.petpark.R

data class LoginToWebAction(
    val isNeedShowBottomTab: Boolean,
    val link: String,
    val showConfirmLayout: Boolean,
    val title: String
) : NavDirections {
    override val actionId: Int get() = R.id.action_loginFragment_to_webFragment

    /**
     * Each read builds a new Bundle from the current field values.
     */
    override val arguments: Bundle get() {
        val bundle = Bundle()
        bundle.putString("link", link)
        bundle.putString("title", title)
        bundle.putBoolean("isNeedShowBottomTab", isNeedShowBottomTab)
        bundle.putBoolean("show_confirm_layout", showConfirmLayout)
        return bundle
    }

    /**
     * Folds the fields with multiplier 31 in link, title, bottom-tab, confirm-layout order; the
     * data class equals still compares the same four fields, so equal actions get equal hashes.
     */
    override fun hashCode(): Int {
        var result = link.hashCode()
        result = result * 31 + title.hashCode()
        result = result * 31 + isNeedShowBottomTab.hashCode()
        result = result * 31 + showConfirmLayout.hashCode()
        return result
    }

    override fun toString(): String =
        "ActionLoginFragmentToWebFragment(link=$link, title=$title, isNeedShowBottomTab=$isNeedShowBottomTab, showConfirmLayout=$showConfirmLayout)"
}
