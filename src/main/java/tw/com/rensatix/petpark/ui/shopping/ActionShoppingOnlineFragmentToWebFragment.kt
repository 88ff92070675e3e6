/*
 * Supplies the link, the title and two display flags that the web screen receives when the
 * shopping-online screen opens it. Both flags default to false.
 */
package tw.com.rensatix.petpark.ui.shopping

import android.os.Bundle
import androidx.navigation.NavDirections
import tw.com.rensatix.petpark.R

data class ActionShoppingOnlineFragmentToWebFragment(
    val link: String,
    val title: String,
    val isNeedShowBottomTab: Boolean = false,
    val showConfirmLayout: Boolean = false
) : NavDirections {
    override val actionId: Int get() {
        return R.id.action_shoppingOnlineFragment_to_webFragment
    }

    override val arguments: Bundle get() {
        return Bundle().apply {
            putString("link", this@ActionShoppingOnlineFragmentToWebFragment.link)
            putString("title", this@ActionShoppingOnlineFragmentToWebFragment.title)
            putBoolean("isNeedShowBottomTab", this@ActionShoppingOnlineFragmentToWebFragment.isNeedShowBottomTab)
            // This key is snake_case while the property and the other keys are camelCase, so the
            // receiving side must read "show_confirm_layout".
            putBoolean("show_confirm_layout", this@ActionShoppingOnlineFragmentToWebFragment.showConfirmLayout)
        }
    }

}
