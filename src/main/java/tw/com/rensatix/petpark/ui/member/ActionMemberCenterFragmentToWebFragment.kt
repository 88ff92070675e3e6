/*
 * Navigation action from the member center to the web screen, packing the link, title and two
 * display flags into a Bundle.
 */
package tw.com.rensatix.petpark.ui.member

import android.os.Bundle
import androidx.navigation.NavDirections
import tw.com.rensatix.petpark.R

data class ActionMemberCenterFragmentToWebFragment(
    val link: String,
    val title: String,
    val isNeedShowBottomTab: Boolean,
    val showConfirmLayout: Boolean,
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_memberCenterFragment_to_webFragment

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // The keys must match the web destination's argument names, and the confirm flag uses
            // the snake_case key show_confirm_layout.
            bundle.putString("link", link)
            bundle.putString("title", title)
            bundle.putBoolean("isNeedShowBottomTab", isNeedShowBottomTab)
            bundle.putBoolean("show_confirm_layout", showConfirmLayout)
            return bundle
        }
}
