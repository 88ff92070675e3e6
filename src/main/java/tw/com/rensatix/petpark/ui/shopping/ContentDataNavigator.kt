/*
 * Handles a tap on a content block by opening the block list screen for it. Blocks with sub-items
 * are wrapped alone in a new ContentDataList, and the text of the anchor view goes along as the
 * second argument. The navigation action is chosen by whether the fragment is in default store
 * mode. Navigation fires only when the current destination is the screen that action starts from.
 */
package tw.com.rensatix.petpark.ui.shopping

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ContentData
import tw.com.rensatix.petpark.data.ContentDataList

class ContentDataNavigator(
    private val fragment: ShoppingOnlineHomeFragment,
    private val anchorView: View
) : Function1<ContentData?, Unit> {

    override fun invoke(contentData: ContentData?) {
        // A null block is ignored.
        val value = contentData ?: return

        // Null or empty sub-items lead nowhere, so such a tap does nothing.
        val hasChildren = value.contentSubItem?.isNotEmpty() == true
        if (hasChildren) {
            val contentList = ContentDataList().apply {
                extension_attributes.blocks.add(value)
            }

            if (fragment.isDefaultStore) {
                val destination = NavigationHelper
                    .findNavController(fragment)
                    .currentDestination

                // Outside the shopping online destination the tap is dropped, since this action
                // starts from there.
                if (destination?.id == R.id.shoppingOnlineFragment) {
                    // The anchor must be an AppCompatTextView or this cast throws.
                    val action = ActionShoppingOnlineToBlockDataList(
                        contentList,
                        (anchorView as AppCompatTextView).text.toString()
                    )

                    NavigationHelper
                        .findNavController(fragment)
                        .navigate(action)
                }
            } else {
                val destination = NavigationHelper
                    .findNavController(fragment)
                    .currentDestination

                // Same guard as the default store branch, but for the fast shopping destination.
                if (destination?.id == R.id.fastShoppingFragment) {
                    val action = ActionFastShoppingToBlockDataList(
                        contentList,
                        (anchorView as AppCompatTextView).text.toString()
                    )

                    NavigationHelper
                        .findNavController(fragment)
                        .navigate(action)
                }
            }
        }
    }
}
