/*
 * Carries an optional content list as the single argument for the shopping-online screen's action
 * that navigates back to that same screen.
 */
package tw.com.rensatix.petpark.ui.shopping

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ContentDataList

data class ActionShoppingOnlineFragmentToShoppingOnlineFragment(
    val contentData: ContentDataList?
) : NavDirections {
    override val actionId: Int get() {
        return R.id.action_shoppingOnlineFragment_to_shoppingOnlineFragment
    }

    override val arguments: Bundle get() {
        return Bundle().apply {
            // When contentData is null, the key holds null. If ContentDataList is neither
            // Parcelable nor Serializable, no key is written at all.
            if (Parcelable::class.java.isAssignableFrom(ContentDataList::class.java)) {
                putParcelable("contentData", this@ActionShoppingOnlineFragmentToShoppingOnlineFragment.contentData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ContentDataList::class.java)) {
                putSerializable("contentData", this@ActionShoppingOnlineFragmentToShoppingOnlineFragment.contentData as Serializable?)
            }
        }
    }
}
