/*
 * Rebuilds the online shopping screen's single optional argument, contentData, from a navigation
 * Bundle. A missing key and a stored null both give null. A present key whose declared class is
 * neither Parcelable nor Serializable throws UnsupportedOperationException. A stored value of
 * another type fails the cast with ClassCastException.
 */
package tw.com.rensatix.petpark.ui.shopping

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import tw.com.rensatix.petpark.data.ContentDataList

data class ShoppingOnlineFragmentArgs(val contentData: ContentDataList? = null) : NavArgs {

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): ShoppingOnlineFragmentArgs {
            // The class loader is set first so ContentDataList can be unmarshalled.
            bundle.setClassLoader(ShoppingOnlineFragmentArgs::class.java.classLoader)
            val contentData: ContentDataList?
            if (bundle.containsKey("contentData")) {
                if (!Parcelable::class.java.isAssignableFrom(ContentDataList::class.java) &&
                    !Serializable::class.java.isAssignableFrom(ContentDataList::class.java)
                ) {
                    throw UnsupportedOperationException(
                        ContentDataList::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                contentData = bundle.get("contentData") as ContentDataList?
            } else {
                contentData = null
            }
            return ShoppingOnlineFragmentArgs(contentData)
        }
    }
}
