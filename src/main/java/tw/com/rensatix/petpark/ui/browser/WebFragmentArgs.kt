/*
 * Holds the arguments of WebFragment and builds them from a Bundle: link and title are required
 * non-null strings, and the two booleans default to false when their keys are absent. hashCode and
 * toString are written out in place of the data class ones.
 */
package tw.com.rensatix.petpark.ui.browser

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class WebFragmentArgs(
    val isNeedShowBottomTab: Boolean,
    val link: String,
    val showConfirmLayout: Boolean,
    val title: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = WebFragmentArgs::class.java.classLoader
            // containsKey is checked first because getString returns null both for a missing key
            // and for a stored null, and each case gets its own message.
            if (!bundle.containsKey("link")){
                throw IllegalArgumentException("Required argument \"link\" is missing and does not have an android:defaultValue")
            }
            val link = bundle.getString("link")
            if (link == null) {
                throw IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.")
            }
            if (!bundle.containsKey("title")){
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val title = bundle.getString("title")
            if (title == null) {
                throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            }
            return WebFragmentArgs(
                isNeedShowBottomTab = if (bundle.containsKey("isNeedShowBottomTab")) {
                    bundle.getBoolean("isNeedShowBottomTab")
                } else {
                    false
                },
                link = link,
                showConfirmLayout = if (bundle.containsKey("show_confirm_layout")) {
                    bundle.getBoolean("show_confirm_layout")
                } else {
                    false
                },
                title = title
            )
        }
    }

    // Hash and text follow the argument order link, title, isNeedShowBottomTab, showConfirmLayout
    override fun hashCode(): Int {
        // With both flags false the result is ((31*link.hashCode() + title.hashCode())*31 +
        // 1237)*31 + 1237, since false hashes to 1237.
        var result = link.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + isNeedShowBottomTab.hashCode()
        return 31 * result + showConfirmLayout.hashCode()
    }

    override fun toString(): String {
        return "WebFragmentArgs(link=" + link + ", title=" + title +
            ", isNeedShowBottomTab=" + isNeedShowBottomTab +
            ", showConfirmLayout=" + showConfirmLayout + ")"
    }
}
