/*
 * Rebuilds the block list screen's arguments from a Bundle, one key at a time, and fails fast when
 * a required value is absent. contentData and isOnline are required, while title, isShowTime and
 * roolWithTitle fall back to defaults. For example, a Bundle holding only contentData and
 * isOnline=true gives title "", isShowTime false and roolWithTitle true.
 */
package tw.com.rensatix.petpark.ui.shopping

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import tw.com.rensatix.petpark.data.ContentDataList

data class BlockDataListFragmentArgs(
    val contentData: ContentDataList,
    val isOnline: Boolean,
    val title: String,
    val isShowTime: Boolean,
    val roolWithTitle: Boolean
) : NavArgs {
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): BlockDataListFragmentArgs {
            // Sets the class loader so app classes such as ContentDataList can be read back out of
            // the Bundle.
            bundle.setClassLoader(BlockDataListFragmentArgs::class.java.getClassLoader())
            val __contentData : ContentDataList
            if (bundle.containsKey("contentData")) {
                // A missing key, a null value and a class that is neither Parcelable nor
                // Serializable each end in a different exception.
                if (Parcelable::class.java.isAssignableFrom(ContentDataList::class.java) ||
                    Serializable::class.java.isAssignableFrom(ContentDataList::class.java)) {
                    __contentData = bundle.get("contentData") as ContentDataList?
                        ?: throw IllegalArgumentException("Argument \"contentData\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(ContentDataList::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"contentData\" is missing and does not have an android:defaultValue")
            }
            val __isOnline : Boolean
            if (bundle.containsKey("isOnline")) {
                // getBoolean is only reached after containsKey, so its false fallback never hides
                // a missing key.
                __isOnline = bundle.getBoolean("isOnline")
            } else {
                throw IllegalArgumentException("Required argument \"isOnline\" is missing and does not have an android:defaultValue")
            }
            val __title : String
            if (bundle.containsKey("title")) {
                // A title that is present but null throws, while an absent title becomes the empty
                // string.
                __title = bundle.getString("title") ?:
                        throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            } else {
                __title = ""
            }
            val __isShowTime : Boolean
            if (bundle.containsKey("isShowTime")) {
                __isShowTime = bundle.getBoolean("isShowTime")
            } else {
                __isShowTime = false
            }

            val __roolWithTitle : Boolean
            if (bundle.containsKey("roolWithTitle")) {
                __roolWithTitle = bundle.getBoolean("roolWithTitle")
            } else {
                // Unlike isShowTime, this flag defaults to true when absent.
                __roolWithTitle = true
            }
            return BlockDataListFragmentArgs(__contentData, __isOnline, __title,__isShowTime,__roolWithTitle)
        }
    }
}
