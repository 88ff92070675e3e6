/*
 * Navigation directions from checkout to the web screen. Each read of arguments packs the link,
 * the title and two display flags into a new bundle.
 */
package tw.com.rensatix.petpark.ui.payment

import android.os.Bundle
import androidx.navigation.NavDirections
import tw.com.rensatix.petpark.R

data class CheckOutToWebAction(
    val link: String,
    val title: String,
    val isNeedShowBottomTab: Boolean,
    val showConfirmLayout: Boolean
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_checkOutFragment_to_webFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("link", this.link)
            result.putString("title", this.title)
            result.putBoolean("isNeedShowBottomTab", this.isNeedShowBottomTab)
            // This flag's bundle key is snake_case, unlike its property name, so anything reading
            // it must use that key.
            result.putBoolean("show_confirm_layout", this.showConfirmLayout)
            return result
        }
}
