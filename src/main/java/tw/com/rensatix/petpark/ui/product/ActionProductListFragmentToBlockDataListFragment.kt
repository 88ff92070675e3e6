/*
 * Describes a navigation action from a product list to a block data list. It carries a content
 * list, a title and two display flags, plus an online flag fixed at construction, and turns them
 * into a Bundle keyed by argument name. The navigation controller reads the action id and that
 * bundle. equals and hashCode cover all five values, so two actions built from equal fields
 * compare equal.
 */
package tw.com.rensatix.petpark.ui.product

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import androidx.navigation.NavDirections
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ContentDataList

class ActionProductListFragmentToBlockDataListFragment(
    contentData: ContentDataList,
    title: String,
    isShowTime: Boolean,
    roolWithTitle: Boolean
) : NavDirections {
    val contentData: ContentDataList

    /**
     * Always true for this action.
     */
    val isOnline: Boolean

    val title: String

    val isShowTime: Boolean

    val roolWithTitle: Boolean

    init {
        this.contentData = contentData
        isOnline = true
        this.title = title
        this.isShowTime = isShowTime
        this.roolWithTitle = roolWithTitle
    }

    override val actionId: Int
        get() = R.id.action_productListFragment_to_blockDataListFragment

    override val arguments: Bundle
        get() {
            val __result = Bundle()
            // The check is on the declared class ContentDataList, not on the runtime object, so
            // every call takes the same branch. Parcelable wins when the type implements both
            // interfaces.
            if (Parcelable::class.java.isAssignableFrom(ContentDataList::class.java)) {
                @Suppress("UNCHECKED_CAST")
                __result.putParcelable("contentData", contentData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ContentDataList::class.java)) {
                @Suppress("UNCHECKED_CAST")
                __result.putSerializable("contentData", contentData as Serializable)
            } else {
                // Reached only when ContentDataList implements neither interface, so reading the
                // arguments throws instead of producing a bundle without "contentData".
                throw UnsupportedOperationException(
                    ContentDataList::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            __result.putBoolean("isOnline", isOnline)
            __result.putString("title", title)
            __result.putBoolean("isShowTime", isShowTime)
            __result.putBoolean("roolWithTitle", roolWithTitle)
            return __result
        }

    override fun hashCode(): Int {
        var __result = contentData.hashCode()
        // Booleans are mixed in as 1231 for true and 1237 for false, the values
        // java.lang.Boolean.hashCode uses, and the running hash is multiplied by 31 at each step.
        __result = 31 * __result + if (isOnline) 1231 else 1237
        __result = 31 * __result + title.hashCode()
        __result = 31 * __result + if (isShowTime) 1231 else 1237
        __result = 31 * __result + if (roolWithTitle) 1231 else 1237
        return __result
    }

    override fun equals(`object`: Any?): Boolean {
        if (this === `object`) {
            return true
        }
        // Compares exact runtime classes, so an instance of a subclass never equals this one.
        if (`object` == null || javaClass != `object`.javaClass) {
            return false
        }
        val that = `object` as ActionProductListFragmentToBlockDataListFragment
        if (contentData != that.contentData) {
            return false
        }
        if (isOnline != that.isOnline) {
            return false
        }
        if (title != that.title) {
            return false
        }
        if (isShowTime != that.isShowTime) {
            return false
        }
        if (roolWithTitle != that.roolWithTitle) {
            return false
        }
        return true
    }

    override fun toString(): String {
        return ("ActionProductListFragmentToBlockDataListFragment(" + "contentData=" + contentData + ", "
                + "isOnline=" + isOnline + ", " + "title=" + title + ", "
                + "isShowTime=" + isShowTime + ", " + "roolWithTitle=" + roolWithTitle + ")")
    }
}
