/*
 * Navigation directions from the block data list screen to the web screen. They carry the link,
 * the title and two display flags as bundle arguments.
 */
package tw.com.rensatix.petpark.ui.shopping

import android.os.Bundle
import androidx.navigation.NavDirections as z0_2
import tw.com.rensatix.petpark.R

data class WebFragmentAction(
    val needShowBottomTab: Boolean,
    val link: String,
    val showConfirmLayout: Boolean,
    val title: String
) : z0_2 {
    override val actionId: Int get() = R.id.action_blockDataListFragment_to_webFragment

    /**
     * A new bundle is built on every read, and its keys must match the argument names the web
     * destination reads.
     */
    override val arguments: Bundle get() {
        return Bundle().apply {
            putString("link", link)
            putString("title", title)
            putBoolean("isNeedShowBottomTab", needShowBottomTab)
            putBoolean("show_confirm_layout", showConfirmLayout)
        }
    }

    // hashes in the order link, title, bottom tab flag, confirm layout flag
    override fun hashCode(): Int {
        // Mixes in each field with multiplier 31, so equal fields give equal hashes, which keeps
        // it consistent with the data class equals.
        var result = link.hashCode()
        result = result * 31 + title.hashCode()
        result = result * 31 + needShowBottomTab.hashCode()
        result = result * 31 + showConfirmLayout.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionBlockDataListFragmentToWebFragment(link=" + link + ", title=" + title +
            ", isNeedShowBottomTab=" + needShowBottomTab + ", showConfirmLayout=" + showConfirmLayout + ")"
    }
}
