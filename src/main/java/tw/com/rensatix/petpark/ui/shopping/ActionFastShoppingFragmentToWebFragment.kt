package tw.com.rensatix.petpark.ui.shopping

import android.os.Bundle
import androidx.navigation.NavDirections
import tw.com.rensatix.petpark.R

/**
 * Fast-delivery home → web page (a CMS block's tinymce content). The graph has no action from
 * fastShoppingFragment to webFragment, so this navigates to the destination id itself.
 */
data class ActionFastShoppingFragmentToWebFragment(
    val link: String,
    val title: String,
    val isNeedShowBottomTab: Boolean = false,
    val showConfirmLayout: Boolean = false
) : NavDirections {
    override val actionId: Int get() = R.id.webFragment

    override val arguments: Bundle get() {
        return Bundle().apply {
            putString("link", link)
            putString("title", title)
            putBoolean("isNeedShowBottomTab", isNeedShowBottomTab)
            putBoolean("show_confirm_layout", showConfirmLayout)
        }
    }
}
