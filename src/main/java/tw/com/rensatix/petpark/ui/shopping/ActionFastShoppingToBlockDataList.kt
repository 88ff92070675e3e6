/*
 * Builds the navigation from the fast shopping screen to the block data list screen, carrying a
 * content list and display options. The navigation library reads actionId to pick the destination
 * and reads arguments to get the Bundle that the destination reads back by key, so each key string
 * must match that screen. isOnline is fixed to false and declared outside the constructor, so the
 * generated equals and copy ignore it, yet it is still written into the Bundle and the hash.
 */
package tw.com.rensatix.petpark.ui.shopping

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ContentDataList

data class ActionFastShoppingToBlockDataList(
    val contentData: ContentDataList,
    val title: String = "",
    val isShowTime: Boolean = false,
    val roolWithTitle: Boolean = true,
) : NavDirections {
    override val actionId = R.id.action_fastShoppingFragment_to_blockDataListFragment
    val isOnline: Boolean = false

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The writer is chosen at runtime from the declared type of ContentDataList; a type
            // that is neither Parcelable nor Serializable makes every read of arguments throw.
            if (Parcelable::class.java.isAssignableFrom(ContentDataList::class.java)) {
                result.putParcelable("contentData", this.contentData as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(ContentDataList::class.java)) {
                    throw UnsupportedOperationException("${ContentDataList::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putSerializable("contentData", this.contentData as Serializable)
            }
            result.putBoolean("isOnline", this.isOnline)
            result.putString("title", this.title)
            result.putBoolean("isShowTime", this.isShowTime)
            result.putBoolean("roolWithTitle", this.roolWithTitle)
            return result
        }

    /**
     * Folds each field in with the multiplier 31; because isOnline never varies, instances equal
     * under the generated equals still get equal hashes.
     */
    override fun hashCode(): Int {
        var result = contentData.hashCode()
        result = result * 31 + isOnline.hashCode()
        result = result * 31 + title.hashCode()
        result = result * 31 + isShowTime.hashCode()
        result = result * 31 + roolWithTitle.hashCode()
        return result
    }

    override fun toString(): String =
        "ActionFastShoppingFragmentToBlockDataListFragment(contentData=$contentData, isOnline=$isOnline, title=$title, isShowTime=$isShowTime, roolWithTitle=$roolWithTitle)"

}
