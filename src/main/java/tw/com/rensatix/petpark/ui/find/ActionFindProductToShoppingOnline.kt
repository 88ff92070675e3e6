/*
 * Describes the navigation from the product-finding screen to the online shopping screen, carrying
 * an optional ContentDataList under the key "contentData". The navigation controller reads
 * actionId for the graph action and arguments for the destination's bundle. Equality and hash
 * depend only on contentData.
 */
package tw.com.rensatix.petpark.ui.find

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ContentDataList

class ActionFindProductToShoppingOnline(val contentData: ContentDataList?) : NavDirections {
    override val actionId: Int = R.id.action_FindProductFragment_to_shoppingOnlineFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() = Bundle().apply {
            // The check runs on the class, not the value, so a null contentData is still stored
            // under the key; if the type is neither Parcelable nor Serializable, the bundle stays
            // empty.
            if (Parcelable::class.java.isAssignableFrom(ContentDataList::class.java)) {
                putParcelable("contentData", this@ActionFindProductToShoppingOnline.contentData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ContentDataList::class.java)) {
                putSerializable("contentData", this@ActionFindProductToShoppingOnline.contentData as Serializable?)
            }
        }

    override fun hashCode(): Int {
        var result = contentData?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ActionFindProductToShoppingOnline

        if (contentData != other.contentData) return false

        return true
    }

    override fun toString(): String =
        "ActionFindProductFragmentToShoppingOnlineFragment(contentData=$contentData)"
}
